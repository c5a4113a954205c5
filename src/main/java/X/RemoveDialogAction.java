package X;

/** The remove-member dialog's confirm action, bound to the members view model. */
public final class RemoveDialogAction {
    public final Object viewModel;

    /**
     * Keeps the view model so confirming can reach the members state.
     */
    public RemoveDialogAction(Object viewModel) {
        this.viewModel = viewModel;
    }
}
