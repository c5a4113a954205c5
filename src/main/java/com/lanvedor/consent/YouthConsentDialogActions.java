package com.lanvedor.consent;

import X.ContextSwitcher;
import X.DialogHelper;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

/**
 * The youth consent dialog's buttons: 6 resets the stored consent and closes the dialog (its
 * onCreateDialog closure, run in the dialog's lifecycle scope), 7 closes it.
 */
final class YouthConsentDialogActions {
    static {
        DialogHelper.registerActions(YouthConsentDialog.class.getName(), (dialog, code) -> {
            switch (code) {
                case 6:
                    // The closure runs on the main dispatcher in the dialog's lifecycle scope, so
                    // it is cancelled if that lifecycle ends before it completes.
                    ContextSwitcher.launch(0, Dispatchers.getMain(),
                            new YouthConsentDialogOnCreateDialogClosure1x1x1((YouthConsentDialog) dialog, null),
                            LifecycleOwnerKt.getLifecycleScope(dialog));
                    break;
                case 7:
                    dialog.dismiss();
                    break;
                default:
                    // Codes other than 6 and 7 throw instead of being ignored.
                    throw new IllegalStateException("no youth consent action " + code);
            }
        });
    }

    private YouthConsentDialogActions() {
    }
}
