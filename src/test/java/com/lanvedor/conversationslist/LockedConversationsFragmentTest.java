/*
 * Puts one chat in the app-wide locked chats holder, then adds the locked folder fragment and
 * checks that it lists that chat and builds its placeholder header. The holder is resolved from
 * the application component, so the fragment reads the same instance the test fills. The chat is
 * added before the fragment is created so its first load sees it.
 */
package com.lanvedor.conversationslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ApplicationComponent;
import X.ChatListItem;
import X.LockedChatsHolder;

/** The locked chats folder lists the locked chats, and while locked shows its placeholder header. */
@RunWith(RobolectricTestRunner.class)
public class LockedConversationsFragmentTest {

    @Test
    public void listsLockedChatsUnderThePlaceholderHeader() {
        // Shared application-wide state: whatever is added here stays visible to later code in the
        // same process.
        LockedChatsHolder holder = (LockedChatsHolder) ApplicationComponent.current().resolve(LockedChatsHolder.class);
        UserJid chat = UserJid.parse("15550001@s.whatsapp.net");
        holder.lockedChats.add(chat);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LockedConversationsFragment folder = new LockedConversationsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, folder, "locked").commitNow();
        ShadowLooper.idleMainLooper();

        // The folder type is 8.
        assertEquals(8, folder.getFolderType());
        assertEquals(1, folder.items.size());
        ChatListItem item = folder.items.get(0);
        // assertSame checks that the item holds the very jid instance added to the holder.
        assertSame(chat, item.jid);
        assertNotNull(folder.placeholderHeader);
    }
}
