package X;

/** Hands the remediation view-model lazy the store of the remediation view model's owner. */
public class RemediationVmStoreProvider extends StoreProducer {
    /**
     * The owner passed here is the one whose store keeps the view model.
     */
    public RemediationVmStoreProvider(Object owner) {
        super(owner);
    }
}
