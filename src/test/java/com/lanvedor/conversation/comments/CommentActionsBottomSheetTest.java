/*
 * Checks the actions sheet for a received comment in a group chat. A comment is stored in the
 * message store. The sheet is shown over the host activity with the chat jid and message id as
 * arguments, and the looper is drained. All four rows under the sheet's root must be visible.
 * Clicking delete must remove the message from the store and dismiss the sheet.
 */
package com.lanvedor.conversation.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.jid.UserJid;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ContactJid;
import X.FMessage;
import X.MessageKey;
import X.MessageStore;
import X.ServiceRegistry;
import teltania.options.conversation.MBReplyActivity;

/** The actions sheet of a received comment, shown in a program activity: all four actions, and delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class CommentActionsBottomSheetTest {
    @Test
    public void deleteRemovesTheCommentAndCloses() {
        StartApp.launch();
        MBReplyActivity host = Robolectric.buildActivity(MBReplyActivity.class).setup().get();
        // The message store is fetched from the service registry by its numeric key; the delete
        // assertion later reads this same store.
        MessageStore store = (MessageStore) ServiceRegistry.get(33337);
        MessageKey key = new MessageKey(ContactJid.Companion.fromString("120363000000000001@g.us"), false, "C1");
        FMessage comment = new FMessage(key, 1000L);
        comment.senderJid = UserJid.parse("15550001111@s.whatsapp.net");
        comment.text = "nice";
        // The message must be in the store before the sheet is shown, since the sheet is handed
        // only its chat jid and id.
        store.addMessage(comment);

        CommentActionsBottomSheet sheet = new CommentActionsBottomSheet();
        Bundle args = new Bundle();
        // The arguments name the same chat and id as the stored message key.
        args.putString("chat_jid", "120363000000000001@g.us");
        args.putString("id", "C1");
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "comment_actions");
        ShadowLooper.idleMainLooper();

        ViewGroup rows = (ViewGroup) sheet.requireView();
        // Each row must be visible, and the next assertion fixes their number at four, so a hidden
        // or extra row fails one of the two checks.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(View.VISIBLE, rows.getChildAt(i).getVisibility());
        }
        assertEquals(4, rows.getChildCount());
        assertNotNull(store.getMessage(key));
        rows.findViewById(R.id.delete_comment_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(store.getMessage(key));
        // isAdded is false once the dismissal triggered by delete has run on the drained looper.
        assertFalse(sheet.isAdded());
    }
}
