package X;

/** Hands the contextual age remediation confirmation dialog's view-model lazy the store of its owner. */
public class RemediationDialogViewModelStoreProducer extends StoreProducer {
    public RemediationDialogViewModelStoreProducer(Object owner) {
        // The owner is passed to StoreProducer unchanged; nothing is added here.
        super(owner);
    }
}
