package X;

/** Hands the contextual age confirmation dialog's view-model lazy the store of its owner. */
public class ConfirmationDialogViewModelStoreProducer extends StoreProducer {
    /**
     * Adds nothing to its superclass; it marks this dialog's use only.
     */
    public ConfirmationDialogViewModelStoreProducer(Object owner) {
        super(owner);
    }
}
