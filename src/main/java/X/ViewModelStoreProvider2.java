package X;

/** Hands a view-model lazy the store of its activity (androidx's viewModels() store producer). */
public class ViewModelStoreProvider2 extends StoreProducer {
    public ViewModelStoreProvider2(Object owner) {
        // owner is passed to StoreProducer unchanged.
        super(owner);
    }
}
