/*
 * Fills the dialog's contact cache and contact-name fields from the application component, either
 * from A1v right after the superclass's A1v or from a direct call to inject.
 */
package com.lanvedor.calling.ui.dialogs;

import X.ApplicationComponent;
import X.ContactCache;
import X.ParentComponent;
import X.WaContactNames;

import android.content.Context;

import com.lanvedor.base.WaDialogFragment;

/** The injecting base of RemoveUserConfirmationDialogFragment: the contact cache and name formatter. */
public abstract class Hilt_RemoveUserConfirmationDialogFragment extends WaDialogFragment {
    public boolean injected = false;

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        inject();
    }

    @Override
    public void inject() {
        // The flag is set before resolving, so repeat calls return at once. The cast throws
        // ClassCastException if any other subclass uses this base.
        if (!injected) {
            injected = true;
            RemoveUserConfirmationDialogFragment dialog = (RemoveUserConfirmationDialogFragment) this;
            ParentComponent app = ApplicationComponent.of(requireContext());
            dialog.contactManager = (ContactCache) app.resolve(ContactCache.class);
            dialog.waContactNames = (WaContactNames) app.resolve(WaContactNames.class);
        }
    }
}
