/*
 * Keeps the ContactInfo screen in step with its chat. Updates to the shown chat are posted to the
 * UI handler, which refreshes the chat info. Removal of the chat sends the user back to
 * HomeActivity.
 */
package app.payments.transactiondetails;

import android.content.Intent;

import com.pelnerio.ContactInfo;
import com.lanvedor.home.ui.HomeActivity;

public class ContactActivityListener extends ConversationObserver {
    public final ContactInfo contactInfo;

    public ContactActivityListener(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    @Override
    public void onChatUpdated(final Chat chat) {
        // Updates are skipped until a contact is displayed, and when the chat is null or belongs
        // to someone else. The refresh runs later through uiThread.handler, not inside this
        // callback.
        if (this.contactInfo.displayedContact != null && chat != null && chat.equals(this.contactInfo.getContactJid())) {
            this.contactInfo.uiThread.handler.post(new Runnable() {
                public void run() {
                    ContactActivityListener.this.contactInfo.updateChatInfo();
                }
            });
        }
    }

    @Override
    public void onChatRemoved(final Chat chat) {
        // A screen that is already closing is left alone, so no second navigation starts.
        if (chat.equals(this.contactInfo.getContactJid()) && !this.contactInfo.isClosing()) {
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            this.contactInfo.startActivity(new Intent(this.contactInfo.getApplicationContext(), HomeActivity.class).addFlags(603979776));
        }
    }
}
