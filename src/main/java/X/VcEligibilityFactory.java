package X;

/** Makes the video call entry point's eligibility from the app's A/B configuration (a lazy value's initializer). */
public final class VcEligibilityFactory implements kotlin.jvm.functions.Function0<VcEligibility> {
    public static final VcEligibilityFactory INSTANCE = new VcEligibilityFactory();

    @Override
    public VcEligibility invoke() {
        // The A/B configuration is fetched when invoke runs, not when INSTANCE is made.
        return new VcEligibility((AbConfig) ServiceInjector.lazyAbConfig().get());
    }
}
