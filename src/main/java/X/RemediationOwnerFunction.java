package X;

/** Hands the remediation view-model lazy the remediation screen itself, as the owner of its view model. */
public class RemediationOwnerFunction extends FragmentOwnerProducer {
    public RemediationOwnerFunction(Object owner) {
        // The owner is passed to FragmentOwnerProducer unchanged; nothing is added here.
        super(owner);
    }
}
