package X;

/** Hands the contextual age remediation confirmation dialog's view-model lazy the extras of its owner. */
public class RemediationDialogViewModelExtrasProducer extends ExtrasProducer {
    public RemediationDialogViewModelExtrasProducer(Object owner) {
        // The owner is passed to ExtrasProducer unchanged; nothing is added here.
        super(owner);
    }
}
