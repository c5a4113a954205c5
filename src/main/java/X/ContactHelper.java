package X;

/** Looks up the contacts a screen shows, by address. */
public class ContactHelper {
    public final ContactStore store = ContactStore.getInstance();

    /** The contact with the address; made and kept when unknown. */
    public ContactRow getContact(ContactJid jid) {
        // An unknown address gets a new row that stays in the store, so later calls return that
        // same row.
        return store.getOrCreateContact(jid);
    }
}
