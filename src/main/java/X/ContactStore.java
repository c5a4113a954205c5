package X;

/** The app-wide contact cache. */
public class ContactStore extends ContactCache {
    private static final ContactStore INSTANCE = new ContactStore();

    public static ContactStore getInstance() {
        return INSTANCE;
    }

    /** The name the user is saved under, or null when the store has none. */
    public String getContactName(com.lanvedor.jid.UserJid jid) {
        ContactRow row = getContact(jid);
        return row == null ? null : row.name;
    }
}
