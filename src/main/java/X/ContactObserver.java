package X;

/** A view model's observer of contact changes (registered with the chat store's contact observers). */
public class ContactObserver {
    public final Object owner;

    public ContactObserver(Object owner) {
        this.owner = owner;
    }
}
