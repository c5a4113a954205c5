/*
 * Wraps the send-to-VPA fragment's context and fills its contact, verification, payment-store and
 * VPA dependencies when it attaches. Both attach callbacks build the component context on first
 * use and then call inject(). inject() resolves an activity component for a plain fragment. From
 * its component holder it takes the send helper and the transaction, validator, account and method
 * lookups; everything else comes from the activity component. getContext() and
 * onGetLayoutInflater() return the wrapper and a wrapped inflater.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import common.PaymentValidator;
import common.PaymentAccountStore;
import X.LazyProviders;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ActivityComponent;
import X.ComponentHolder;
import common.ContactLookup;
import common.VpaResolver;
import common.PaymentMethodStore;
import common.PaymentTransactionStore;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_IndiaUpiSendPaymentToVpaFragment extends WaFragment {
    /**
     * Made once from the base context and this fragment. An attach to a different activity
     * afterwards fails the check in onAttach(Activity).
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
        // Trace: with no base context and the flag false, the method returns null without building
        // the wrapper.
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
            // Identity comparison: the unwrapped context must be the very activity object, not
            // just an equal one.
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
            IndiaUpiSendPaymentToVpaFragment indiaUpiSendPaymentToVpaFragment = (IndiaUpiSendPaymentToVpaFragment) this;
            ActivityComponent activityComponent = FragmentInjector.activityComponentForFragment(indiaUpiSendPaymentToVpaFragment, fragmentComponent);
            // The holder is read once and supplies upiSendHelper and the transaction, validator,
            // account and method lookups below.
            ComponentHolder componentHolder = activityComponent.componentHolder;
            indiaUpiSendPaymentToVpaFragment.upiSendHelper = FragmentInjector.provideUpiSendHelper(componentHolder);
            indiaUpiSendPaymentToVpaFragment.contactsManager = FragmentResourceHelper.provideContactsManager(activityComponent);
            indiaUpiSendPaymentToVpaFragment.verifiedNameManager = ComponentBinder.provideVerifiedNameManager(activityComponent);
            // paymentsGating is wrapped with LazyProviders.lazy around its provider instead of
            // calling get(), unlike the lookups below that call get() now.
            indiaUpiSendPaymentToVpaFragment.paymentsGating = LazyProviders.lazy(activityComponent.paymentsGatingProvider);
            indiaUpiSendPaymentToVpaFragment.meManager = ComponentBinder.provideMeManager(activityComponent);
            // Each of these four calls get() at inject time and casts the result to the field's
            // type.
            indiaUpiSendPaymentToVpaFragment.paymentTransactionStore = (PaymentTransactionStore) ComponentHolder.paymentTransactionStoreProvider(componentHolder).get();
            indiaUpiSendPaymentToVpaFragment.paymentValidator = (PaymentValidator) ComponentHolder.paymentValidatorProvider(componentHolder).get();
            indiaUpiSendPaymentToVpaFragment.paymentAccountStore = (PaymentAccountStore) ComponentHolder.paymentAccountStoreProvider(componentHolder).get();
            indiaUpiSendPaymentToVpaFragment.paymentMethodStore = (PaymentMethodStore) componentHolder.paymentMethodStoreProvider.get();
            indiaUpiSendPaymentToVpaFragment.contactLookup = (ContactLookup) ActivityComponent.contactLookupProvider(activityComponent).get();
            indiaUpiSendPaymentToVpaFragment.vpaResolver = (VpaResolver) activityComponent.vpaResolverProvider.get();
            // vpaValidator gets the same lazy wrapping as paymentsGating, rather than an instance
            // fetched here with get().
            indiaUpiSendPaymentToVpaFragment.vpaValidator = LazyProviders.lazy(ActivityComponent.vpaValidatorProvider(activityComponent));
        }
    }
}
