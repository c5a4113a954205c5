package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Reads once whether the unused gallery option are on (experiment 16233). */
public final class UnusedLazyInitializer implements kotlin.jvm.functions.Function0<Boolean> {
    private final MediaGalleryFragmentBase fragment;

    public UnusedLazyInitializer(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke() {
        // Reads fragment.abProps when invoked, so the fragment's props must be set before first
        // use.
        return X.ExperimentFlags.isEnabled(X.AbExperiment.DEFAULT, fragment.abProps, 16233);
    }
}
