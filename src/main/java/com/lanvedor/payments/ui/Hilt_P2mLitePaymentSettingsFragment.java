/*
 * Attaches a payment settings fragment to a lazily wrapped context and fills its dependencies
 * once. initializeComponentContext builds componentContextWrapper from the base context the first
 * time it is needed, and both onAttach overloads set it up before calling A2D. A2D takes the
 * ActivityComponent straight from the fragment component and hands it to several injectors in
 * turn. It then sets the provider, flow, binder, helper and value fields on
 * P2mLitePaymentSettingsFragment.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.PaymentInjector;
import X.PaymentProviderA;
import X.PaymentProviderB;
import X.PaymentProviderC;
import X.Preconditions2;
import X.SettingsInjector;
import X.ValueWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_P2mLitePaymentSettingsFragment extends PaymentSettingsFragment {
    public ContextWrapper componentContextWrapper;
    public boolean componentContextInjected;
    /**
     * Flipped to true before any injector runs, so the body of A2D executes at most once per
     * instance.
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
        // Returns null only when there is no base context and the checker flag is false; otherwise
        // it returns the cached wrapper.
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
        // Reattaching to an activity other than the one the existing wrapper unwraps to fails the
        // state check before any injection happens.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        A2D();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        A2D();
    }

    @Override
    public void A2D() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            P2mLitePaymentSettingsFragment p2mLitePaymentSettingsFragment = (P2mLitePaymentSettingsFragment) this;
            // The fragment component is cast to ComponentBuilder to reach its activityComponent
            // field; any other FragmentComponent type would throw ClassCastException here.
            ActivityComponent activityComponent = ((ComponentBuilder) fragmentComponent).activityComponent;
            SettingsInjector.inject(activityComponent, p2mLitePaymentSettingsFragment);
            PaymentInjector.injectSettings(activityComponent, p2mLitePaymentSettingsFragment);
            PaymentInjector.injectSettingsWith(activityComponent, p2mLitePaymentSettingsFragment, ActivityComponent.getPaymentInjectable(activityComponent));
            p2mLitePaymentSettingsFragment.paymentProvider = PaymentProviderA.getPaymentProvider(activityComponent);
            p2mLitePaymentSettingsFragment.paymentFlow = PaymentProviderC.getPaymentFlow(activityComponent);
            // The holder is read once and shared by injectHolder and bindSettings; the helper
            // comes from the component and the value from the holder.
            ComponentHolder componentHolder = activityComponent.holder;
            PaymentInjector.injectHolder(activityComponent, componentHolder, p2mLitePaymentSettingsFragment);
            p2mLitePaymentSettingsFragment.settingsBinder = PaymentProviderB.bindSettings(componentHolder);
            p2mLitePaymentSettingsFragment.settingsHelper = PaymentProviderB.getSettingsHelper(activityComponent);
            p2mLitePaymentSettingsFragment.settingsValue = ValueWrapper.wrap(ComponentHolder.getValue(componentHolder));
        }
    }
}
