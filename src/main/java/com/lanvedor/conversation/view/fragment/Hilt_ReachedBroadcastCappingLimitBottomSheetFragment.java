/*
 * Same context-wrapping and one-time injection base as the onboarding sheet, here for the
 * reached-limit bottom sheet. A1k, A1m and A1v lazily build the wrapper around the parent's
 * context; A1m also checks that an existing wrapper belongs to the attached activity. Injection is
 * delegated whole to ContinuationCallbackFactory with this fragment, guarded so repeated attach
 * calls run it once.
 */
package com.lanvedor.conversation.view.fragment;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ContinuationCallbackFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_ReachedBroadcastCappingLimitBottomSheetFragment extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected;

    public Hilt_ReachedBroadcastCappingLimitBottomSheetFragment() {
        super();
        this.injected = false;
    }

    private void initComponentContext() {
        // The wrapper and check result are fixed by the first call; later context changes don't
        // rebuild them.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.contextInjected = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // A null parent context with a failed check yields null rather than a wrapper.
        if (super.A1k() == null && !this.contextInjected) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        LayoutInflater base = super.A1l(bundle);
        return FragmentContextWrapper.inflaterFor(base, this);
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);
        boolean matches;
        // An existing wrapper must wrap the activity being attached to.
        if (this.componentContext != null) {
            // The unwrapped context must be the very activity passed in; otherwise checkState
            // fails.
            matches = ContextWrapperUnwrapper.unwrap(componentContext) == activity;
        } else {
            matches = true;
        }
        Preconditions2.checkState(matches);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public void A1v(Context ctx) {
        super.A1v(ctx);
        // Same setup as A1m, without the activity check.
        this.initComponentContext();
        this.inject();
    }

    // Injects the fragment's dependencies once.
    @Override
    public void inject() {
        // The first call wins; A1m and A1v both reach here.
        if (!this.injected) {
            this.injected = true;
            ContinuationCallbackFactory.inject(this);
        }
    }
}
