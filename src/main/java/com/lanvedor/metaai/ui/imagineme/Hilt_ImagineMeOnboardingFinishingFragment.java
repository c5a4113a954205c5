package com.lanvedor.metaai.ui.imagineme;

import com.lanvedor.base.WaFragment;

/** Generated base of ImagineMeOnboardingFinishingFragment (it has no injected fields). */
public abstract class Hilt_ImagineMeOnboardingFinishingFragment extends WaFragment {
    /**
     * A public no-argument constructor, so the fragment manager can recreate the fragment.
     */
    public Hilt_ImagineMeOnboardingFinishingFragment() {
    }
}
