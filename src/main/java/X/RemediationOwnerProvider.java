package X;

/** Hands the remediation view-model lazy the owner whose store keeps the remediation view model. */
public class RemediationOwnerProvider extends StoreOwnerProducer {
    public RemediationOwnerProvider(Object owner) {
        // The owner is passed to StoreOwnerProducer unchanged; nothing is added here.
        super(owner);
    }
}
