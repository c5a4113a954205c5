/*
 * Base class that gives the send-admin-invite sheet a context wrapper and injects its single
 * field, nuxHelper, on attach. initComponentManager builds the wrapper once and getContext returns
 * it. Both onAttach overloads build the wrapper before calling injectDialogFragment, and the
 * injected flag limits that to one run even though the AndroidX onAttach(Context) also calls
 * onAttach(Activity).
 */
package com.lanvedor.newsletter.multiadmin;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.FragmentResourceHelper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_NewsletterSendAdminInviteSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only while detached with disableGetContextFix false. Otherwise it returns
        // the wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        if (contextWrapper != null) {
            // An existing wrapper must belong to the activity being attached
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
                z = false;
            }
        }
        // Fails when a kept wrapper unwraps to an activity other than the one attaching. A first
        // attach passes because no wrapper exists yet.
        Preconditions2.checkState(z);
        initComponentManager();
        injectDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectDialogFragment();
    }

    // Injects the dependencies only once
    @Override
    public void injectDialogFragment() {
        if (!this.injected) {
            // The flag is set before the work, so if resolving the component throws, injection is
            // not tried again. The next line resolves the activity component from this sheet and
            // its fragment component and sets nuxHelper from it.
            this.injected = true;
            ((NewsletterSendAdminInviteSheet) this).nuxHelper = FragmentResourceHelper.getResourceHelper(ComponentResolver.resolveActivityComponent((NewsletterSendAdminInviteSheet) this, AbPropsFlags.getFragmentComponent((NewsletterSendAdminInviteSheet) this)));
        }
    }
}
