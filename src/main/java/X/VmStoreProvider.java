package X;

/** The view model store of the age collection screen's owner. */
public class VmStoreProvider extends StoreProducer {
    public VmStoreProvider(Object owner) {
        // The owner goes to StoreProducer unchanged; this class adds no behaviour.
        super(owner);
    }
}
