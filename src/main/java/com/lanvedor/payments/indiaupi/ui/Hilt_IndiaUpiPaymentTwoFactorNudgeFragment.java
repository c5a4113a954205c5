/*
 * Gives the two-factor nudge bottom sheet a wrapped context and fills its event logger when it
 * attaches. Each attach callback builds the shared component context on first use and then calls
 * inject(). inject() resolves an activity component for a bottom sheet and sets eventLogger on the
 * concrete subclass. getContext() and onGetLayoutInflater() hand out that wrapper and a matching
 * inflater in place of the base ones.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import common.PaymentsProviders;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_IndiaUpiPaymentTwoFactorNudgeFragment extends WDSBottomSheetDialogFragment {
    /**
     * Built once from the base context and this fragment and then kept, so a later attach is
     * checked against it.
     */
    public ContextWrapper componentContext;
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
        // Before any attach, both the base context and the flag are unset, so null is returned.
        // After detach, the kept wrapper is returned only if the flag was set.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return FragmentContextWrapper.inflaterFor(inflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean contextMatches;
        // Runs first so the base context exists before initComponentContext() reads it.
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
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // The cast holds only for the concrete subclass; any other subclass of this type fails
            // here with ClassCastException.
            IndiaUpiPaymentTwoFactorNudgeFragment indiaUpiPaymentTwoFactorNudgeFragment = (IndiaUpiPaymentTwoFactorNudgeFragment) this;
            indiaUpiPaymentTwoFactorNudgeFragment.eventLogger = PaymentsProviders.provideEventLogger(FragmentInjector.activityComponentForBottomSheet(indiaUpiPaymentTwoFactorNudgeFragment, fragmentComponent));
        }
    }
}
