/*
 * Base for the UPI transaction confirmation fragment that lazily wraps the host context and, once
 * per instance, fills eight dependencies on the concrete subclass. FragmentInjector.getComponent
 * turns the fragment component into one ActivityComponent, and factories and providers derive each
 * field from it. The componentContext null check and the isInjected flag stop the second onAttach
 * overload from redoing either step.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ArrayListUtils;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import shared.PaymentDataProvider;
import shared.PaymentFactory;
import shared.PaymentManagerFactory;
import shared.HandlerFactory;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_IndiaUpiPaymentTransactionConfirmationFragment extends WaFragment {
    public ContextWrapper componentContext;
    public boolean isHiltContext;
    public boolean isInjected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            // Wraps the raw framework context; using the overridden getContext here would loop
            // back into this method.
            ContextWrapper contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.componentContext = contextWrapper;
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
        // Holds when no wrapper exists yet or the existing one unwraps to this same activity.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Null only while the framework context is null and isHiltContext is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.isInjected) {
            // Set before any field is filled, so a throwing factory leaves the rest unset without
            // a retry.
            this.isInjected = true;
            FragmentComponent component = AbPropsFlags.getComponent(this);
            // The cast restricts injection to IndiaUpiPaymentTransactionConfirmationFragment or
            // its subclasses; any other subclass throws ClassCastException here.
            IndiaUpiPaymentTransactionConfirmationFragment indiaUpiPaymentTransactionConfirmationFragment = (IndiaUpiPaymentTransactionConfirmationFragment) this;
            // This one component feeds every assignment below.
            ActivityComponent activityComponent = FragmentInjector.getComponent(indiaUpiPaymentTransactionConfirmationFragment, component);
            indiaUpiPaymentTransactionConfirmationFragment.session = PaymentFactory.createSession(activityComponent);
            indiaUpiPaymentTransactionConfirmationFragment.logger = PaymentFactory.createLogger(activityComponent);
            indiaUpiPaymentTransactionConfirmationFragment.requestHelper = PaymentManagerFactory.createRequestHelper(activityComponent);
            indiaUpiPaymentTransactionConfirmationFragment.callbackHandler = PaymentManagerFactory.createCallbackHandler(activityComponent);
            indiaUpiPaymentTransactionConfirmationFragment.timeSource = FragmentInjector.getTimeSource(activityComponent);
            indiaUpiPaymentTransactionConfirmationFragment.locale = FragmentInjector.getLocale(activityComponent);
            // The receipt provider's value must be a PaymentDataProvider or the cast throws.
            indiaUpiPaymentTransactionConfirmationFragment.dataProvider = (PaymentDataProvider) ActivityComponent.getReceiptProvider(activityComponent).get();
            indiaUpiPaymentTransactionConfirmationFragment.receiptHandler = HandlerFactory.createReceiptHandler(activityComponent);
        }
    }
}
