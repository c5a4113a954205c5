/*
 * Refreshes the groups section when the shown contact's presence becomes available or unavailable.
 * The refresh is posted to uiThread.handler rather than run in the callback, and presence events
 * for other chats are ignored.
 */
package app.payments.transactiondetails;

import com.pelnerio.ContactInfo;

public class ContactPresenceListener implements PresenceListener {


    public final ContactInfo contact;


    public ContactPresenceListener(ContactInfo  ContactInfo) {

        this.contact = ContactInfo;
    }

    @Override
    public void onPresenceAvailable(final Chat chat) {
        if (chat.equals(this.contact.getContactJid())) {
            this.contact.uiThread.handler.post(new Runnable() {
                public void run() {
                    contact.refreshGroups();
                }
            });
        }
    }

    @Override
    public void onPresenceUnavailable(final Chat chat) {
        if (chat.equals(contact.getContactJid())) {
            contact.uiThread.handler.post(new Runnable() {
                public void run() {
                    ContactPresenceListener.this.contact.refreshGroups();
                }
            });
        }
    }
}
