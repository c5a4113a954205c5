package X;

/** An action of the lists home screen's rows, bound to its view model and the entry point it was opened from. */
public final class EntryPointAction {
    public final Object viewModel;
    /**
     * Integer, so it may be null.
     */
    public final Integer entryPoint;

    public EntryPointAction(Object viewModel, Integer entryPoint) {
        this.viewModel = viewModel;
        this.entryPoint = entryPoint;
    }
}
