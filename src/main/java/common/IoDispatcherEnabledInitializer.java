package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Reads once whether parallel thumbnail loads on the IO dispatcher are on (experiment 16232). */
public final class IoDispatcherEnabledInitializer implements kotlin.jvm.functions.Function0<Boolean> {
    private final MediaGalleryFragmentBase fragment;

    public IoDispatcherEnabledInitializer(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke() {
        // Reads the fragment's abProps only when invoked, so a lazy wrapping this reads it on
        // first use, not at construction.
        return X.ExperimentFlags.isEnabled(X.AbExperiment.DEFAULT, fragment.abProps, 16232);
    }
}
