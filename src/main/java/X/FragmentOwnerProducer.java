package X;

/** Hands a view-model lazy the owner whose store keeps the view model. */
public class FragmentOwnerProducer extends StoreOwnerProducer {
    public FragmentOwnerProducer(Object owner) {
        // All behaviour lives in StoreOwnerProducer. The owner is passed on as it is.
        super(owner);
    }
}
