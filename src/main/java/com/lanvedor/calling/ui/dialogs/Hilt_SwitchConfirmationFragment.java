package com.lanvedor.calling.ui.dialogs;

import X.SwitchHelper;

import com.lanvedor.base.WaDialogFragment;

/** Generated base of SwitchConfirmationFragment (its switch helper is set by the host). */
public abstract class Hilt_SwitchConfirmationFragment extends WaDialogFragment implements SwitchHelper.Owner {
    public Hilt_SwitchConfirmationFragment() {
    }

    @Override
    public SwitchHelper switchHelper() {
        // The helper is read from the subclass's field on each call, so callers get whatever the
        // host set last.
        return ((SwitchConfirmationFragment) this).switchHelper;
    }
}
