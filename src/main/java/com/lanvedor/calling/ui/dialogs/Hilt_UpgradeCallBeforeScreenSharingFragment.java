package com.lanvedor.calling.ui.dialogs;

import com.lanvedor.base.WaDialogFragment;

/** Generated base of UpgradeCallBeforeScreenSharingFragment (it has no injected fields). */
public abstract class Hilt_UpgradeCallBeforeScreenSharingFragment extends WaDialogFragment {
    /**
     * A no-argument constructor lets the framework recreate the fragment.
     */
    public Hilt_UpgradeCallBeforeScreenSharingFragment() {
    }
}
