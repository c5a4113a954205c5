package X;

/** Hands the contextual age remediation confirmation dialog's view-model lazy the store owner its owner producer yields. */
public class RemediationDialogStoreOwnerProducer extends StoreOwnerProducer {
    public RemediationDialogStoreOwnerProducer(Object ownerProducer) {
        // The owner producer is passed to StoreOwnerProducer unchanged; nothing is added here.
        super(ownerProducer);
    }
}
