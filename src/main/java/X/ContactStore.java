package X;

/** The app-wide contact cache. */
public class ContactStore extends ContactCache {
    private static final ContactStore INSTANCE = new ContactStore();

    public static ContactStore getInstance() {
        return INSTANCE;
    }
}
