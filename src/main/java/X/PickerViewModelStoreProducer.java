package X;

/** Hands a view-model lazy the store of its owner. */
public class PickerViewModelStoreProducer extends StoreProducer {
    public PickerViewModelStoreProducer(Object owner) {
        // The owner goes to the base producer unchanged.
        super(owner);
    }
}
