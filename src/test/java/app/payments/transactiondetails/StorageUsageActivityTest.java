/*
 * Tests the storage screens against the shared ContactStore and ChatStore singletons. Chats are
 * recorded and a real file is written into one chat's media folder, so only that chat has a size
 * to list. After launch, the main looper is drained so the asynchronously loaded list is in place
 * before it is checked. StorageSearchListener filters the list by name. The screen's listener
 * replaces a chat's size, and the detail screen updates its text only for its own chat.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;

import X.ChatStore;
import X.ContactStore;

import com.lanvedor.jid.PhoneUserJid;
import com.pelnerio.StorageUsageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The storage screen: chats with files are listed by size, searched by name, and follow size changes. */
@RunWith(RobolectricTestRunner.class)
public class StorageUsageActivityTest {

    @Test
    public void listsSearchesAndUpdatesChats() throws Exception {
        PhoneUserJid ana = new PhoneUserJid("15550000001");
        PhoneUserJid bo = new PhoneUserJid("15550000002");
        ContactStore.getInstance().getOrCreateContact(ana).name = "Ana";
        ContactStore.getInstance().getOrCreateContact(bo).name = "Bo";
        // Both chats are recorded, but only Ana gets a file, so the list holds one chat of 2048
        // bytes.
        ChatStore.getInstance().recordActivity(ana, 1L, 3, 0);
        ChatStore.getInstance().recordActivity(bo, 2L, 1, 0);
        // The folder comes from the activity's own helper, so the file lands where the screen
        // looks for it.
        File folder = StorageUsageActivity.mediaFolder(RuntimeEnvironment.getApplication(), ana);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "photo.jpg"))) {
            out.write(new byte[2048]);
        }

        StorageUsageActivity screen = Robolectric.buildActivity(StorageUsageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.adapter.items.size());
        assertEquals(2048L, screen.adapter.items.get(0).chatMemory.overallSize);

        new StorageSearchListener(screen).onQueryTextChange("zed");
        assertEquals(0, screen.adapter.items.size());
        // "an" matches "Ana" only without regard to case, so the search ignores case. "zed"
        // matches neither name.
        new StorageSearchListener(screen).onQueryTextChange("an");
        assertEquals(1, screen.adapter.items.size());

        // The update replaces Ana's size of 2048 with 4096 once the posted change has run.
        screen.listener.onItemUpdated(ana, new ChatMemory(4096L));
        ShadowLooper.idleMainLooper();
        assertEquals(4096L, screen.adapter.items.get(0).chatMemory.overallSize);
    }

    @Test
    public void detailShowsTheChatsNewSize() {
        PhoneUserJid ana = new PhoneUserJid("15550000003");
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), com.pelnerio.StorageUsageDetailActivity.class)
                .putExtra(com.pelnerio.StorageUsageDetailActivity.EXTRA_JID, ana.getRawString());
        com.pelnerio.StorageUsageDetailActivity detail = Robolectric.buildActivity(com.pelnerio.StorageUsageDetailActivity.class, intent).setup().get();
        // An update for another number leaves the text as it was, giving the baseline to compare
        // against.
        detail.listener.onItemUpdated(new PhoneUserJid("15550000004"), new ChatMemory(1L << 20));
        ShadowLooper.idleMainLooper();
        String before = detail.sizeView.getText().toString();
        // The matching number sets the text to the formatted size of 1 MiB.
        detail.listener.onItemUpdated(ana, new ChatMemory(1L << 20));
        ShadowLooper.idleMainLooper();
        assertEquals(android.text.format.Formatter.formatShortFileSize(detail, 1L << 20), detail.sizeView.getText().toString());
        org.junit.Assert.assertNotEquals(before, detail.sizeView.getText().toString());
    }
}
