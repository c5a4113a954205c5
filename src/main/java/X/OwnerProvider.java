package X;

/** Hands a view-model lazy the store of the screen that owns the view model. */
public class OwnerProvider extends StoreProducer {
    public OwnerProvider(Object owner) {
        // Adds nothing to StoreProducer, which keeps the owner.
        super(owner);
    }
}
