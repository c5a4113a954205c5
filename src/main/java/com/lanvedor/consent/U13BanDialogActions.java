package com.lanvedor.consent;

import X.DialogHelper;

/** The under-13 ban dialog's button: 5 acknowledges the ban, closing the dialog and its screen. */
final class U13BanDialogActions {
    static {
        DialogHelper.registerActions(U13BanDialog.class.getName(), (dialog, code) -> {
            // Only code 5 exists; any other code throws instead of being ignored.
            if (code != 5) {
                throw new IllegalStateException("no ban dialog action " + code);
            }
            dialog.dismiss();
            // Finishing the activity also closes the screen behind the ban, so the user has no way
            // on.
            dialog.requireActivity().finish();
        });
    }

    private U13BanDialogActions() {
    }
}
