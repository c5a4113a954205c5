/*
 * Each invoke reads the flag from the fragment's current abProps under the default experiment, so
 * abProps must be set before the first call.
 */
package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Reads once whether the new gallery adapters are on (experiment 10030). */
public final class NewGalleryEnabledInitializer implements kotlin.jvm.functions.Function0<Boolean> {
    private final MediaGalleryFragmentBase fragment;

    public NewGalleryEnabledInitializer(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke() {
        return X.ExperimentFlags.isEnabled(X.AbExperiment.DEFAULT, fragment.abProps, 10030);
    }
}
