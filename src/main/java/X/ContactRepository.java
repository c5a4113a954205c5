package X;

/** The contacts as the contact screens read them: the app's contact cache. */
public class ContactRepository {
    public final ContactCache cache;

    public ContactRepository(ContactCache cache) {
        this.cache = cache;
    }
}
