/*
 * Attaches a payment methods list picker to a lazily wrapped context and injects its picker
 * settings once. getContext and both onAttach overloads share componentContextWrapper. The attach
 * paths build it and then call A23, which gets an ActivityComponent through FragmentInjector and
 * sets pickerValue, pickerFlag and pickerEnabled.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import X.PaymentProviderB;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_PaymentMethodsListPickerFragment extends WaFragment {
    public ContextWrapper componentContextWrapper;
    public boolean componentContextInjected;
    /**
     * Guards A23 so the three picker fields are assigned at most once per instance.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = ArrayListUtils.wrapContext(super.getContext(), this);
            this.componentContextInjected = ActivityContextChecker.checkContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: when called before attach, with a null base context and the flag still false,
        // this returns null instead of wrapping.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Through Preconditions2.checkState, rejects an attach to any activity other than the one
        // an existing wrapper holds.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        A23();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        A23();
    }

    @Override
    public void A23() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            PaymentMethodsListPickerFragment paymentMethodsListPickerFragment = (PaymentMethodsListPickerFragment) this;
            ActivityComponent activityComponent = FragmentInjector.getActivityComponent(paymentMethodsListPickerFragment, fragmentComponent);
            paymentMethodsListPickerFragment.pickerValue = PaymentProviderB.getPickerValue(activityComponent);
            // pickerEnabled comes from FragmentInjector.getFlag and pickerFlag from getPickerFlag;
            // both read the same ActivityComponent.
            paymentMethodsListPickerFragment.pickerFlag = FragmentInjector.getPickerFlag(activityComponent);
            paymentMethodsListPickerFragment.pickerEnabled = FragmentInjector.getFlag(activityComponent);
        }
    }
}
