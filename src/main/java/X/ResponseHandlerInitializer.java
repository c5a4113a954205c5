package X;

/** The set-username screen's loading indicator, hidden at first. */
public final class ResponseHandlerInitializer implements ViewModelStateInitializer {
    public static final ResponseHandlerInitializer INSTANCE = new ResponseHandlerInitializer();

    private ResponseHandlerInitializer() {
    }

    @Override
    public Object invoke() {
        // Each call builds a new flow, so every screen gets its own loading state, starting
        // disabled.
        return new MutableStateFlow2(LoadingState.DISABLED);
    }
}
