package X;

/** Hands the date-of-birth dialog's view-model lazy the owner whose store keeps the dialog's view model. */
public class DialogOwnerProvider extends StoreOwnerProducer {
    /**
     * Adds nothing to StoreOwnerProducer; the owner goes straight to its constructor.
     */
    public DialogOwnerProvider(Object owner) {
        super(owner);
    }
}
