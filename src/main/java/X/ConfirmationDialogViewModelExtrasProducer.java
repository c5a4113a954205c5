package X;

/** Hands the contextual age confirmation dialog's view-model lazy the extras of its owner. */
public class ConfirmationDialogViewModelExtrasProducer extends ExtrasProducer {
    /**
     * Adds nothing to its superclass; only this dialog's use is named.
     */
    public ConfirmationDialogViewModelExtrasProducer(Object owner) {
        super(owner);
    }
}
