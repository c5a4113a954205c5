package X;

/** A label row's click action, bound to the lists home view model. */
public final class RowClickHandler {
    public final Object viewModel;

    /**
     * The view model is held untyped, and nothing checks its kind.
     */
    public RowClickHandler(Object viewModel) {
        this.viewModel = viewModel;
    }
}
