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
        // A null address skips the store, giving a contact that holds only null.
        ContactJid jid = chat.getJid();
        ContactRow row = jid != null ? store.getContact(jid) : null;
        // A row that is already a Contact is returned as it is, not copied.
        if (row instanceof Contact) {
            return (Contact) row;
        }
        Contact contact = new Contact(jid);
        // Only names, status, primary contact and business profile are carried over; other fields
        // keep the new contact's defaults.
        if (row != null) {
            contact.name = row.name;
            contact.verifiedName = row.verifiedName;
            contact.status = row.status;
            contact.primaryContact = row.primaryContact;
            contact.businessProfile = row.businessProfile;
        }
        return contact;
    }

    /** How the user is named: by its saved name (1), else its verified business name (2); null when it has neither. */
    public common.ContactStatus getStatus(com.lanvedor.jid.UserJid jid) {
        ContactRow row = store.getContact(jid);
        if (row == null) {
            return null;
        }
        // Empty names count as missing; a saved name wins over a verified one.
        if (row.name != null && !row.name.isEmpty()) {
            return new common.ContactStatus(common.ContactStatus.SAVED_NAME, row.name);
        }
        if (row.verifiedName != null && !row.verifiedName.isEmpty()) {
            return new common.ContactStatus(common.ContactStatus.VERIFIED_NAME, row.verifiedName);
        }
        return null;
    }

    /** The name, or the string resource when the name is null or empty. */
    public static String resolveName(ContactManager manager, String name, int fallbackRes) {
        if (name != null && !name.isEmpty()) {
            return name;
        }
        // The context is looked up on each call; manager is not used.
        android.content.Context context = (android.content.Context) X.ApplicationComponent.current().resolve("context");
        return context.getString(fallbackRes);
    }
}
