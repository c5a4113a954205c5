/*
 * Opens the ownership transfer activity with a parent group id and a new owner id in its intent.
 * It checks that the title shows the stored contact's name, then presses the primary button and
 * waits for the result toast.
 */
package com.lanvedor.community;

import static org.junit.Assert.assertEquals;

import X.ContactRow;
import X.ContactStore;

import android.content.Intent;
import android.widget.TextView;

import com.lanvedor.jid.UserJid;
import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The ownership-transfer screen: it names the chosen admin, and confirming sends the transfer;
 * with no server to reach, the screen shows the request's error.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferCommunityOwnershipActivityTest {

    @Test
    public void confirmingShowsTheTransferResult() throws Exception {
        UserJid admin = UserJid.parse("15551234567@s.whatsapp.net");
        ContactRow row = new ContactRow(admin);
        row.name = "Dana";
        // Storing the contact first lets the title show its name instead of the raw id.
        ContactStore.getInstance().put(row);
        // The extras carry both ids as strings, with the owner id matching the stored contact.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferCommunityOwnershipActivity.class)
                .putExtra("parent_group_jid", "120363000000777@g.us")
                .putExtra("new_owner_jid", "15551234567@s.whatsapp.net");
        TransferCommunityOwnershipActivity activity =
                Robolectric.buildActivity(TransferCommunityOwnershipActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.transfer_community_ownership_title);
        assertEquals("Make Dana the new owner of this community?", title.getText().toString());

        activity.findViewById(R.id.primary_button).performClick();
        // Polls for up to ten seconds, draining the main looper every 20 ms, because the result
        // arrives asynchronously; on timeout the final assertion sees a null toast.
        long deadline = System.currentTimeMillis() + 10_000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // With no server to reach, the request fails and the toast reports error 503.
        assertEquals("Request failed (error 503)", ShadowToast.getTextOfLatestToast());
    }
}
