package X;

/** The remove-member dialog's dismiss callback, bound to the members view model. */
public final class RemoveDialogCallback {
    public final Object viewModel;

    /**
     * Keeps the view model so dismissing can reach the members state.
     */
    public RemoveDialogCallback(Object viewModel) {
        this.viewModel = viewModel;
    }
}
