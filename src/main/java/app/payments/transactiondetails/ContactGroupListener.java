/*
 * Refreshes the groups section of the ContactInfo screen when participants are added to or removed
 * from the shown contact's chat. The refresh is posted to uiThread.handler, so it runs after the
 * callback returns. Status updates are ignored.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;
import com.pelnerio.ContactInfo;

public class ContactGroupListener implements GroupParticipantListener {


    public final ContactInfo contact;


    public ContactGroupListener(ContactInfo  ContactInfo) {

        this.contact = ContactInfo;
    }

    @Override
    public void onParticipantAdded(final Chat chat, final UserJid userJid) {
        // Only the chat is compared; the added user's jid plays no part in the decision.
        if (chat.equals(this.contact.getContactJid())) {
            this.contact.uiThread.handler.post(new Runnable() {
                public void run() {
                    ContactGroupListener.this.contact.refreshGroups();
                }
            });
        }
    }

    @Override
    public void onParticipantRemoved(final Chat chat, final UserJid userJid) {
        if (chat.equals(this.contact.getContactJid())) {
            this.contact.uiThread.handler.post(new Runnable() {
                public void run() {
                    contact.refreshGroups();
                }
            });
        }
    }

    /**
     * Status updates need no work on this screen.
     */
    @Override
    public void onStatusUpdated(StatusUpdate statusUpdate) {
    }
}
