package X;

/** Hands the pass screen's view-model lazy the store owner that its owner producer yields. */
public class PassFragmentStoreOwnerProducer extends StoreOwnerProducer {
    public PassFragmentStoreOwnerProducer(Object ownerProducer) {
        // The owner producer goes to the base producer unchanged.
        super(ownerProducer);
    }
}
