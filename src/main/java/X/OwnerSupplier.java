package X;

/** Hands a view-model lazy the owner whose store keeps the view model. */
public class OwnerSupplier extends StoreOwnerProducer {
    public OwnerSupplier(Object owner) {
        // Adds nothing to StoreOwnerProducer; construction just passes the owner on.
        super(owner);
    }
}
