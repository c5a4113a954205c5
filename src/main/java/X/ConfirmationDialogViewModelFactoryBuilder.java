package X;

/** Hands the contextual age confirmation dialog's view-model lazy the contextual age factory. */
public class ConfirmationDialogViewModelFactoryBuilder extends ViewModelFactoryBuilder {
    /**
     * Adds nothing to its superclass beyond naming this dialog's use.
     */
    public ConfirmationDialogViewModelFactoryBuilder(Object screen, Object owner) {
        super(screen, owner);
    }
}
