package X;

/** Hands the contextual age confirmation dialog's view-model lazy the store owner its owner producer yields. */
public class ConfirmationDialogStoreOwnerProducer extends StoreOwnerProducer {
    /**
     * Adds nothing to its superclass; the class names this dialog's use.
     */
    public ConfirmationDialogStoreOwnerProducer(Object ownerProducer) {
        super(ownerProducer);
    }
}
