package X;

import com.lanvedor.jid.UserJid;

/** Loads a contact's row from the contact cache. */
public class ContactLoader {
    private final ContactCache cache;

    /** The int argument only selects this overload. */
    public ContactLoader(ContactCache cache, int unused) {
        this.cache = cache;
    }

    public ContactLoader(ContactCache cache) {
        this.cache = cache;
    }

    /** The row of the user, or null when unknown. */
    public ContactRow load(UserJid jid) {
        return cache.getContact(jid);
    }
    /** Every contact row of the cache (groups left out). */
    public java.util.List<ContactRow> loadAll() {
        return cache.getContacts(false);
    }
}
