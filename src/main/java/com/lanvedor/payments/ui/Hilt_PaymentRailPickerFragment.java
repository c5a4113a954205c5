/*
 * Gives a payment rail picker a lazily wrapped context and a one-time setup of its railValue. Each
 * onAttach overload builds componentContextWrapper if needed and calls A23. A23 calls
 * generatedComponent and stores RailPickerComponent.create() in the superclass railValue field.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ContextWrapperUnwrapper;
import X.Preconditions2;
import X.RailPickerComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_PaymentRailPickerFragment extends WaFragment {
    public ContextWrapper componentContextWrapper;
    public boolean componentContextInjected;
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = ArrayListUtils.wrapContext(super.getContext(), this);
            this.componentContextInjected = ActivityContextChecker.checkContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.componentContextInjected) {
            // Only a null base context combined with a false checker flag yields null; every other
            // case returns the cached wrapper.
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
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            // An existing wrapper tied to a different activity makes the state check fail on
            // reattach.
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
            // The return value of generatedComponent is dropped; railValue is created by
            // RailPickerComponent.create without reading any component.
            generatedComponent();
            super.railValue = RailPickerComponent.create();
        }
    }
}
