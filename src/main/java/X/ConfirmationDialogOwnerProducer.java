package X;

/** Hands the contextual age confirmation dialog's view-model lazy its owner: the dialog itself. */
public class ConfirmationDialogOwnerProducer extends FragmentOwnerProducer {
    public ConfirmationDialogOwnerProducer(Object owner) {
        // Adds nothing to its superclass; it only names this dialog's use.
        super(owner);
    }
}
