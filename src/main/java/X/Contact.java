package X;

/** A known contact as the report screens see it: a contact row with its kind and business flags. */
public class Contact extends ContactRow {
    /** The contact's kind: 0 an ordinary contact or group, 1 a contact the user has no chat with yet. */
    public int kind;
    /** Whether the business is a large (enterprise) one. */
    public boolean enterprise;

    public Contact(ContactJid jid) {
        super(jid);
    }

    /** A business account: one with a verified business name. */
    public boolean isBusiness() {
        // An empty verified name counts the same as none.
        return verifiedName != null && !verifiedName.isEmpty();
    }

    public boolean isEnterprise() {
        // The enterprise flag alone means nothing: a contact without a verified name is never
        // enterprise.
        return isBusiness() && enterprise;
    }

    /** The contact's address. */
    public static Jid jidOf(ContactRow contact) {
        // This may be null, since the cache keeps rows without an address out of its map.
        return contact.jid;
    }
}
