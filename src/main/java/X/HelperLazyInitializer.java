package X;

import kotlin.jvm.functions.Function0;

/** Gives a selected-media fragment its thumbnail loader on first use. */
public final class HelperLazyInitializer implements Function0<MediaLoader> {
    public final Object fragment;

    public HelperLazyInitializer(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public MediaLoader invoke() {
        // The fragment is unused; the loader comes from MediaLoader.getInstance() alone.
        return MediaLoader.getInstance();
    }
}
