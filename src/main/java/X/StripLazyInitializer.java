package X;

import kotlin.jvm.functions.Function0;

/** Gives a selected-media fragment the adapter of its strip of selected items on first use. */
public final class StripLazyInitializer implements Function0<SelectedMediaStripAdapter> {
    public final Object fragment;

    public StripLazyInitializer(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public SelectedMediaStripAdapter invoke() {
        // Each call builds a new adapter over the shared MediaLoader instance.
        return new SelectedMediaStripAdapter(MediaLoader.getInstance());
    }
}
