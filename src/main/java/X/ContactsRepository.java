package X;

import java.util.List;

/** The contacts and groups the app knows, read from the contact cache. */
public class ContactsRepository {
    public final ContactCache contactCache;

    /** The repository over the application's contact cache. */
    public ContactsRepository() {
        // The cache is resolved from the application component when this is built.
        this((ContactCache) ApplicationComponent.current().resolve(ContactCache.class));
    }

    public ContactsRepository(ContactCache contactCache) {
        this.contactCache = contactCache;
    }

    /** The known contacts, and the groups too when includeGroups is set. */
    public List<ContactRow> getContacts(boolean includeGroups) {
        // This reads straight through to the cache, with nothing cached here.
        return contactCache.getContacts(includeGroups);
    }

    /** The known contact or group with the address; null when none. */
    public ContactRow getContact(ContactJid jid) {
        // This is a linear scan over contacts and groups, and the first equal jid wins. jid must
        // not be null, or equals throws.
        for (ContactRow row : getContacts(true)) {
            if (jid.equals(row.jid)) {
                return row;
            }
        }
        return null;
    }
}
