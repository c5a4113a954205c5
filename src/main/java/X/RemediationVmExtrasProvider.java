package X;

/** Hands the remediation view-model lazy the extras of the remediation view model's owner. */
public class RemediationVmExtrasProvider extends ExtrasProducer {
    /**
     * The owner passed here is the one whose extras are handed out.
     */
    public RemediationVmExtrasProvider(Object owner) {
        super(owner);
    }
}
