package X;

/** Finds the A/B flag store behind a lazy dependency. */
public final class AbPropsLookup {

    private AbPropsLookup() {
    }

    public static AbPropsConfig resolve(Object lazyAbProps) {
        // The config is never null here, because storeOf falls back to the defaults.
        return new AbPropsConfig(AbConfig.storeOf(lazyAbProps));
    }
}
