package com.lanvedor.metaai.ui.imagineme;

import com.lanvedor.base.WaDialogFragment;

/** Generated base of ImagineMeOnboardingErrorDialogFragment (it has no injected fields). */
public abstract class Hilt_ImagineMeOnboardingErrorDialogFragment extends WaDialogFragment {
    /**
     * A public no-argument constructor, so the fragment manager can recreate the fragment.
     */
    public Hilt_ImagineMeOnboardingErrorDialogFragment() {
    }
}
