package com.lanvedor.consent.common;

import com.lanvedor.base.WaDialogFragment;

/**
 * Base of the dialogs that confirm or correct the user's date of birth: holds the consent service
 * their injection hands them.
 */
public abstract class AgeConfirmationDialog extends WaDialogFragment {
    /** The consent service, set at injection. */
    public X.ConsentHelper dependency;

    /**
     * Dialogs need a public no-argument constructor so the fragment framework can recreate them.
     */
    public AgeConfirmationDialog() {
    }
}
