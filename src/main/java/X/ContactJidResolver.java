package X;

/** Looks a chat's address up in the app's known contacts and groups. */
public class ContactJidResolver {
    public final ContactCache contacts;

    public ContactJidResolver(ContactCache contacts) {
        this.contacts = contacts;
    }

    /** The known group of the address, or null when the app does not know it. */
    public ContactRow resolve(GroupJid group) {
        // The GroupJid overload never creates a row, so an unknown group gives null.
        return contacts.getContact(group);
    }
}
