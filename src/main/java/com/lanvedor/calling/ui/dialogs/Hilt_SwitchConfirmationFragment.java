package com.lanvedor.calling.ui.dialogs;

import com.lanvedor.base.WaDialogFragment;

/** Generated base of SwitchConfirmationFragment (its switch helper is set by the host). */
public abstract class Hilt_SwitchConfirmationFragment extends WaDialogFragment {
    public Hilt_SwitchConfirmationFragment() {
    }
}
