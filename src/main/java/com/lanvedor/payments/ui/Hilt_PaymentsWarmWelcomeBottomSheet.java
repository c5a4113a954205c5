/*
 * Gives a payments warm-welcome bottom sheet a lazily wrapped context and injects a single value
 * once. Both onAttach overloads build componentContextWrapper through initializeComponentContext
 * and then call A2D. A2D resolves the payment ActivityComponent and reads welcomeValue from its
 * holder.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import X.PaymentProviderA;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_PaymentsWarmWelcomeBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContextWrapper;
    public boolean componentContextInjected;
    /**
     * Ensures welcomeValue is fetched only on the first A2D call for this instance.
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
        // With no base context and a false flag the result is null; otherwise it is the wrapper,
        // built on first request.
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
        // The wrapper from a previous attach must unwrap to this activity, or the state check
        // fails.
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
            PaymentsWarmWelcomeBottomSheet paymentsWarmWelcomeBottomSheet = (PaymentsWarmWelcomeBottomSheet) this;
            // Only the component's holder is passed to getWelcomeValue; the cast above throws
            // ClassCastException for any class other than PaymentsWarmWelcomeBottomSheet.
            paymentsWarmWelcomeBottomSheet.welcomeValue = PaymentProviderA.getWelcomeValue(FragmentInjector.getPaymentActivityComponent(paymentsWarmWelcomeBottomSheet, fragmentComponent).holder);
        }
    }
}
