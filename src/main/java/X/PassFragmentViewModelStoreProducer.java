package X;

/** Hands the pass screen's view-model lazy the store of its owner. */
public class PassFragmentViewModelStoreProducer extends StoreProducer {
    public PassFragmentViewModelStoreProducer(Object owner) {
        // The owner goes to the base producer unchanged.
        super(owner);
    }
}
