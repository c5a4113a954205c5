package X;

/** The set-username screen's error messages, each shown once. */
public final class AvailabilityStateInitializer implements ViewModelStateInitializer {
    public static final AvailabilityStateInitializer INSTANCE = new AvailabilityStateInitializer();

    private AvailabilityStateInitializer() {
    }

    @Override
    public Object invoke() {
        // Each call makes a new channel, so no two view models share one.
        return new EventChannel(OverflowPolicy.SUSPEND, 0, 16);
    }
}
