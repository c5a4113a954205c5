package X;

/** The not-an-admin error dialog's dismiss callback, bound to the members view model. */
public final class ErrorDialogCallback {
    public final Object viewModel;

    /**
     * Stored as given; null is not rejected here.
     */
    public ErrorDialogCallback(Object viewModel) {
        this.viewModel = viewModel;
    }
}
