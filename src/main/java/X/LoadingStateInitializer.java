package X;

/** The set-username screen's button state, enabled at first. */
public final class LoadingStateInitializer implements ViewModelStateInitializer {
    public static final LoadingStateInitializer INSTANCE = new LoadingStateInitializer();

    private LoadingStateInitializer() {
    }

    @Override
    public Object invoke() {
        // Each call builds a new enabled state, so screens never share one.
        return new FlowUpdater.State(ButtonState.ENABLED);
    }
}
