package X;

/** The music browse view model's owner, resolved from its owner producer on first use. */
public class BrowseLazyInit extends StoreOwnerProducer {
    public BrowseLazyInit(Object ownerProducer) {
        // ownerProducer is passed on unchanged.
        super(ownerProducer);
    }
}
