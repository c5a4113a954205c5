package X;

/** An action of the lists home screen's rows, bound to its view model and the entry point it was opened from. */
public final class StaticFilterClickHandler {
    public final Object viewModel;
    public final Integer entryPoint;

    public StaticFilterClickHandler(Object viewModel, Integer entryPoint) {
        this.viewModel = viewModel;
        this.entryPoint = entryPoint;
    }
}
