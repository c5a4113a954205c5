package X;

/** Hands the contextual age remediation confirmation dialog's view-model lazy the contextual age factory. */
public class RemediationDialogViewModelFactoryBuilder extends ViewModelFactoryBuilder {
    public RemediationDialogViewModelFactoryBuilder(Object screen, Object owner) {
        // Both screen and owner are passed to ViewModelFactoryBuilder unchanged.
        super(screen, owner);
    }
}
