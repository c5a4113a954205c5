/*
 * Base for NewCommunityAdminBottomSheetFragment that gives the sheet a wrapped context and injects
 * its single dependency, dialogBuilder. Either attach hook builds componentContext once and calls
 * inject; A1k returns that wrapper and A1l wraps the superclass inflater.
 */
package com.lanvedor.community;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_NewCommunityAdminBottomSheetFragment extends WDSBottomSheetDialogFragment {
    public boolean injected = false;
    public boolean isInjectedContext;
    public ContextWrapper componentContext;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Called from A1k, A1m and A1v; only the first call made while componentContext is
            // null builds the wrapper.
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.isInjectedContext = ActivityContextChecker.isActivityContext(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Example: super.A1k() null with isInjectedContext false gives null; a non-null
        // super.A1k() gives the wrapper, built on the first such call.
        if (super.A1k() == null && !this.isInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle savedInstanceState) {
        LayoutInflater result = super.A1l(savedInstanceState);
        return FragmentContextWrapper.inflaterFor(result, this);
    }

    @Override
    public void A1m(Activity activity) {
        boolean sameActivity = true;
        super.A1m(activity);
        // An existing component context must belong to the activity being attached.
        if (this.componentContext != null) {
            if (ContextWrapperUnwrapper.unwrap(this.componentContext) != activity) {
                sameActivity = false;
            }
        }
        // Receives false only when a wrapper from an earlier attach unwraps to a different
        // activity than this one.
        Preconditions2.checkState(sameActivity);
        ensureComponentContext();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before the lookup below, so a failing lookup is not retried by a later attach;
            // the owner passed to ComponentBinder.getDialogBuilder comes from
            // ComponentResolver.getViewModelOwner, given this sheet and its fragment component.
            this.injected = true;
            ((NewCommunityAdminBottomSheetFragment) this).dialogBuilder = ComponentBinder.getDialogBuilder(ComponentResolver.getViewModelOwner((NewCommunityAdminBottomSheetFragment) this, AbPropsFlags.getFragmentComponent(this)));
        }
    }
}
