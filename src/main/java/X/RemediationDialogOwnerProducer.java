package X;

/** Hands the contextual age remediation confirmation dialog's view-model lazy its owner: the dialog itself. */
public class RemediationDialogOwnerProducer extends FragmentOwnerProducer {
    public RemediationDialogOwnerProducer(Object owner) {
        // The owner is passed to FragmentOwnerProducer unchanged; nothing is added here.
        super(owner);
    }
}
