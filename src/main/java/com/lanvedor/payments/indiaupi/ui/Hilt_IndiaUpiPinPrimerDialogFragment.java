/*
 * Wraps the PIN primer fragment's context and fills four of its fields when it attaches. Each
 * attach path builds the component context on first use, then calls inject(). inject() resolves an
 * activity component for a plain fragment and reads accountManager and sharedPreferences from it.
 * It reads globalUi and paymentsManager from the component holder that component carries.
 * getContext() and onGetLayoutInflater() return the wrapper and a wrapped inflater.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import common.PaymentsProviders;
import common.PaymentsManager;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ActivityComponent;
import X.ComponentHolder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentBinder;
import X.ComponentResolver;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_IndiaUpiPinPrimerDialogFragment extends WaFragment {
    public ContextWrapper componentContext;
    /**
     * Holds the ActivityContextChecker result for the base context. getContext() uses it to decide
     * whether the kept wrapper may be returned once the base context is null.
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
        // Example: attached then detached with the flag false gives null; with the flag true, the
        // wrapper from the first attach is returned.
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
        // A mismatch fails the state check before any injection runs, so fields are not filled
        // against the wrong activity.
        Preconditions2.checkState(contextMatches);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // This overload skips the activity match check and goes straight to the wrapper and
        // injection.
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
            IndiaUpiPinPrimerDialogFragment indiaUpiPinPrimerDialogFragment = (IndiaUpiPinPrimerDialogFragment) this;
            // The activity component feeds two fields directly and supplies the holder used for
            // the other two.
            ActivityComponent activityComponent = FragmentInjector.activityComponentForFragment(indiaUpiPinPrimerDialogFragment, fragmentComponent);
            indiaUpiPinPrimerDialogFragment.accountManager = PaymentsProviders.provideAccountManager(activityComponent);
            // Read once and shared by the globalUi and paymentsManager lookups below.
            ComponentHolder componentHolder = activityComponent.componentHolder;
            indiaUpiPinPrimerDialogFragment.globalUi = ComponentResolver.provideGlobalUi(componentHolder);
            indiaUpiPinPrimerDialogFragment.sharedPreferences = ComponentBinder.provideSharedPreferences(activityComponent);
            indiaUpiPinPrimerDialogFragment.paymentsManager = (PaymentsManager) componentHolder.paymentsManagerProvider.get();
        }
    }
}
