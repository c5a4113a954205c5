/*
 * Base for the UPI account-type bottom sheet that lazily wraps the host context and, once per
 * instance, pulls a config and a navigator out of a fragment component. Either onAttach overload
 * sets up the wrapper before injecting, and repeats are no-ops because of the componentContext
 * null check and the isInjected flag.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ArrayListUtils;
import X.ActivityContextChecker;
import X.ComponentHolder;
import shared.ConfigProvider;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.AbPropsFlags;
import X.FragmentInjector;
import X.Preconditions2;
import shared.PaymentNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_IndiaUpiAccountTypeSelectionFragment extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean isHiltContext;
    public boolean isInjected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            ContextWrapper contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.componentContext = contextWrapper;
            // Recorded once; getContext relies on it to keep returning the wrapper after the
            // framework context becomes null.
            this.isHiltContext = ActivityContextChecker.isHiltContext(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The state condition is false only when an existing wrapper unwraps to an activity other
        // than the one now attaching.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initComponentContext();
        injectMembers();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void injectMembers() {
        if (!this.isInjected) {
            // The flag flips before any lookup, so a failure below is not retried on a later
            // attach.
            this.isInjected = true;
            FragmentComponent component = AbPropsFlags.getComponent(this);
            // Because of this cast, only IndiaUpiAccountTypeSelectionFragment or its subclasses
            // can pass through this method without a ClassCastException.
            IndiaUpiAccountTypeSelectionFragment indiaUpiAccountTypeSelectionFragment = (IndiaUpiAccountTypeSelectionFragment) this;
            ComponentHolder componentHolder = FragmentInjector.getInjector(indiaUpiAccountTypeSelectionFragment, component).componentHolder;
            // The config comes from the delegate held by the same ComponentHolder that supplies
            // the navigator below.
            indiaUpiAccountTypeSelectionFragment.config = ConfigProvider.getConfig(ComponentHolder.getDelegate(componentHolder));
            indiaUpiAccountTypeSelectionFragment.navigator = (PaymentNavigator) componentHolder.navigatorProvider.get();
        }
    }
}
