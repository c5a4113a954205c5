package X;

/** Hands the Dosa consent screen's view-model lazy the screen itself as the owner of its store. */
public class DosaOwnerProducer extends StoreOwnerProducer {
    /**
     * Adds nothing to StoreOwnerProducer; the fragment goes straight to its constructor.
     */
    public DosaOwnerProducer(Object fragment) {
        super(fragment);
    }
}
