package app.payments.transactiondetails;

import X.ContactJid;
import X.ContactRow;
import X.ContactStore;

/** Gives the contact behind a chat address, from the program's contact store. */
public class ContactManager {
    public final ContactStore store;

    public ContactManager(ContactStore store) {
        this.store = store;
    }

    /**
     * The stored contact of the chat, or a contact that holds only its address when the store
     * knows none; its names and status are those of the stored row.
     */
    public Contact getContact(Chat chat) {
        ContactJid jid = chat.getJid();
        ContactRow row = jid != null ? store.getContact(jid) : null;
        if (row instanceof Contact) {
            return (Contact) row;
        }
        Contact contact = new Contact(jid);
        if (row != null) {
            contact.name = row.name;
            contact.verifiedName = row.verifiedName;
            contact.status = row.status;
            contact.primaryContact = row.primaryContact;
            contact.businessProfile = row.businessProfile;
        }
        return contact;
    }
}
