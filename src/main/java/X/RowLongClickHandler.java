package X;

/** A label row's long-click action, bound to the lists home view model. */
public final class RowLongClickHandler {
    public final Object viewModel;

    public RowLongClickHandler(Object viewModel) {
        // Holds only the view model; this class runs no action itself.
        this.viewModel = viewModel;
    }
}
