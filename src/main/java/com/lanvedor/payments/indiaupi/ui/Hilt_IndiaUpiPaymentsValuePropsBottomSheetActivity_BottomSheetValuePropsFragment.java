/*
 * Wraps the value-props bottom sheet's context and registers the fragment when it attaches. Both
 * attach callbacks create the component context on first use and then call inject(). inject()
 * assigns no fields itself: it calls generatedComponent() and passes the fragment to
 * BucketMerger.registerFragment. getContext() and onGetLayoutInflater() return the wrapper and a
 * wrapped inflater.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ArrayListUtils;
import X.Preconditions2;
import X.BucketMerger;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_IndiaUpiPaymentsValuePropsBottomSheetActivity_BottomSheetValuePropsFragment extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    /**
     * Set from ActivityContextChecker at the same moment as componentContext, so it stays false
     * until the wrapper exists.
     */
    public boolean contextInjected;
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextInjected = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The base inflater and this fragment go to FragmentContextWrapper.inflaterFor, whose
        // result replaces the base inflater.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return FragmentContextWrapper.inflaterFor(inflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean contextMatches;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing component context must wrap the activity being attached.
        if (contextWrapper != null) {
            contextMatches = false;
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
                contextMatches = true;
            }
        } else {
            contextMatches = true;
        }
        // Fails when a wrapper built for one activity meets a different one. With no wrapper yet,
        // contextMatches is true and the check passes.
        Preconditions2.checkState(contextMatches);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // Fields are injected only once.
        if (!this.injected) {
            // The flag is set before the calls below, so a repeat attach skips them even if one of
            // them threw.
            this.injected = true;
            generatedComponent();
            BucketMerger.registerFragment(this);
        }
    }
}
