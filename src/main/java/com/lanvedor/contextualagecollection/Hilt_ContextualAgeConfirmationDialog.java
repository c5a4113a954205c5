/*
 * When attached (A1v), the dialog runs the base attach first and then inject. The injected flag
 * makes inject run at most once per instance; it fills members from the activity component and
 * sets dependency from the service provider.
 */
package com.lanvedor.contextualagecollection;

import android.content.Context;

import com.lanvedor.consent.common.AgeConfirmationDialog;

/** Injection base of ContextualAgeConfirmationDialog: its members are injected once, when it is attached. */
public abstract class Hilt_ContextualAgeConfirmationDialog extends AgeConfirmationDialog {
    public boolean injected = false;

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        inject();
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before injection, so a later attach skips it even if the first injection
        // threw.
        injected = true;
        X.ActivityComponent.of(requireActivity()).injectMembers(this);
        dependency = X.ServiceProvider.get(49378);
    }
}
