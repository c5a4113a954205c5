package X;

import java.util.List;

/** Contact lookups of the call screens. */
public final class ContactLookups {
    private ContactLookups() {
    }

    /** The error of a value that must be there (an unreadable address). */
    public static IllegalStateException missingValueError() {
        // The error is returned, not thrown, so the caller throws it.
        return new IllegalStateException("Required value was null.");
    }

    /** Adds the contact of the address (its row's name and details) to contacts. */
    public static void addContactForJid(ContactCache contacts, Jid jid, List<Contact> into) {
        // An address that is not a contact adds nothing.
        if (!(jid instanceof ContactJid)) {
            return;
        }
        ContactRow row = contacts.getContact(jid);
        // A new Contact is always added. name and displayName come over only from a known row, and
        // otherwise stay unset.
        Contact contact = new Contact((ContactJid) jid);
        if (row != null) {
            contact.name = row.name;
            contact.displayName = row.displayName;
        }
        into.add(contact);
    }
}
