package X;

import kotlin.jvm.functions.Function0;

/** Gives a selected-media fragment the cleanup of its thumbnail loader on first use. */
public final class CleanupHelperLazyInitializer implements Function0<HelperCleanup> {
    public final Object fragment;

    public CleanupHelperLazyInitializer(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public HelperCleanup invoke() {
        // The fragment is not used; every helper wraps the shared MediaLoader instance.
        return new HelperCleanup(MediaLoader.getInstance());
    }
}
