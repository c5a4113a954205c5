package X;

/** Hands a view-model lazy the store of its owner. */
public class ViewModelStoreProvider extends StoreProducer {
    public ViewModelStoreProvider(Object owner) {
        // owner is passed to StoreProducer unchanged.
        super(owner);
    }
}
