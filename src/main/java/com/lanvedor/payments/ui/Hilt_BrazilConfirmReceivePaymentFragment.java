/*
 * Gives a confirm-receive-payment fragment a wrapped context and fills its many payment
 * dependencies on attach. The shared flow is the same as elsewhere: initComponentContext builds
 * componentContext once, then inject runs once under the injected flag. inject casts this to
 * BrazilConfirmReceivePaymentFragment and gets an ActivityComponent for it. Some dependencies are
 * built from the ActivityComponent itself and others from its holder. One field is set through a
 * ConfirmReceivePaymentFragment reference.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.PaymentProviders;
import X.PinHelper;
import X.FieldValidator;
import X.AccountResolver;
import X.ProviderWrapper;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.FragmentInjector;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_BrazilConfirmReceivePaymentFragment extends ConfirmReceivePaymentFragment {
    public ContextWrapper componentContext;
    public boolean contextChecked;
    /**
     * Flipped once by inject and never reset here, so reattaching the same instance does not
     * refresh any injected field.
     */
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextChecked = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before a wrapper has been built from a base context that passed the
        // check.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing component context must wrap the activity being attached
        if (contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
            z = true;
        } else {
            z = false;
        }
        // Only a reattach to a different activity than the wrapper's gives false to checkState.
        // With no wrapper yet, the check always passes.
        Preconditions2.checkState(z);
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
        // Both attach overloads call this, so the guard keeps the assignments from running twice.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException for any subclass other than
            // BrazilConfirmReceivePaymentFragment.
            BrazilConfirmReceivePaymentFragment brazilConfirmReceivePaymentFragment = (BrazilConfirmReceivePaymentFragment) this;
            ActivityComponent activityComponent = FragmentInjector.getActivityComponent(brazilConfirmReceivePaymentFragment, AbPropsFlags.getFragmentComponent(brazilConfirmReceivePaymentFragment));
            // receivePaymentHelper is written through the supertype reference, while every later
            // field is written through the concrete one.
            ConfirmReceivePaymentFragment confirmReceivePaymentFragment = brazilConfirmReceivePaymentFragment;
            confirmReceivePaymentFragment.receivePaymentHelper = FragmentInjector.provideReceivePaymentHelper(activityComponent);
            brazilConfirmReceivePaymentFragment.bankSelector = PaymentProviders.provideBankSelector(activityComponent);
            brazilConfirmReceivePaymentFragment.transactionHelper = PaymentProviders.provideTransactionHelper(activityComponent);
            brazilConfirmReceivePaymentFragment.receiveHelper = ComponentBinder.provideReceiveHelper(activityComponent);
            brazilConfirmReceivePaymentFragment.receiveFlow = ComponentBinder.provideReceiveFlow(activityComponent);
            brazilConfirmReceivePaymentFragment.contactLoader = FragmentInjector.provideContactLoader(activityComponent);
            // The holder is read once and then reused for the send-payment, QR code, PIN, logger,
            // account and validator providers.
            ComponentHolder componentHolder = activityComponent.holder;
            brazilConfirmReceivePaymentFragment.sendPayment = PaymentProviders.provideSendPayment(componentHolder);
            brazilConfirmReceivePaymentFragment.qrCodeHelper = PaymentProviders.provideQrCodeHelper(componentHolder);
            brazilConfirmReceivePaymentFragment.cardHelper = FragmentInjector.provideCardHelper(activityComponent);
            brazilConfirmReceivePaymentFragment.countryPicker = PaymentProviders.provideCountryPicker(activityComponent);
            // Each provider's get() result is cast to the field type, and a wrong type fails here
            // with a ClassCastException.
            brazilConfirmReceivePaymentFragment.pinHelper = (PinHelper) ComponentHolder.pinHelperProvider(componentHolder).get();
            brazilConfirmReceivePaymentFragment.logger = ComponentHolder.provideLogger(componentHolder);
            brazilConfirmReceivePaymentFragment.accountResolver = (AccountResolver) ComponentHolder.accountResolverProvider(componentHolder).get();
            // registrationLogger stores what ProviderWrapper.wrap returns for the provider, not a
            // value taken from get().
            brazilConfirmReceivePaymentFragment.registrationLogger = ProviderWrapper.wrap(ActivityComponent.registrationLoggerProvider(activityComponent));
            brazilConfirmReceivePaymentFragment.fieldValidator = (FieldValidator) ComponentHolder.fieldValidatorProvider(componentHolder).get();
        }
    }
}
