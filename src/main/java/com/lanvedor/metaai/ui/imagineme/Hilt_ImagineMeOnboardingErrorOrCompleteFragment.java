package com.lanvedor.metaai.ui.imagineme;

import com.lanvedor.base.WaFragment;

/** Generated base of ImagineMeOnboardingErrorOrCompleteFragment (it has no injected fields). */
public abstract class Hilt_ImagineMeOnboardingErrorOrCompleteFragment extends WaFragment {
    /**
     * A public no-argument constructor, so the fragment manager can recreate the fragment.
     */
    public Hilt_ImagineMeOnboardingErrorOrCompleteFragment() {
    }
}
