package X;

/** Whether the set-username screen's next button may be pressed: not until a name is entered. */
public final class NextButtonStateInitializer implements ViewModelStateInitializer {
    public static final NextButtonStateInitializer INSTANCE = new NextButtonStateInitializer();

    private NextButtonStateInitializer() {
    }

    @Override
    public Object invoke() {
        // A new flow per call, so screens never share this state. It starts at false.
        return new MutableStateFlow2(Boolean.FALSE);
    }
}
