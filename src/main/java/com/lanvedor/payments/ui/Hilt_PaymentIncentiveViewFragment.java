/*
 * Gives a payment incentive fragment a lazily wrapped context and fills its clock, display
 * constants and binder once. Both onAttach overloads make sure componentContextWrapper exists and
 * then call A2D. A2D, guarded by injected, resolves a payment ActivityComponent through
 * FragmentInjector and reads the three fields from it.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Clock;
import X.ComponentBinder;
import X.ContextWrapperUnwrapper;
import X.DisplayConstants;
import X.FragmentComponent;
import X.FragmentInjector;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_PaymentIncentiveViewFragment extends BasePaymentIncentiveFragment {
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
        // Null comes back only while the base context is null and ActivityContextChecker has not
        // flagged it; otherwise the wrapper is returned.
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
        // A wrapper built during an earlier attach must unwrap to this same activity, or
        // Preconditions2.checkState receives false.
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
            // Casting to PaymentIncentiveViewFragment throws ClassCastException for any other
            // subclass, before any field is set.
            PaymentIncentiveViewFragment paymentIncentiveViewFragment = (PaymentIncentiveViewFragment) this;
            ActivityComponent paymentActivityComponent = FragmentInjector.getPaymentActivityComponent(paymentIncentiveViewFragment, fragmentComponent);
            // The clock comes from the component's clockProvider and is cast to Clock; a provider
            // that returns another type would throw here.
            paymentIncentiveViewFragment.clock = (Clock) paymentActivityComponent.clockProvider.get();
            paymentIncentiveViewFragment.displayConstants = DisplayConstants.getDisplayConstants(paymentActivityComponent);
            paymentIncentiveViewFragment.componentBinder = ComponentBinder.bindComponent(paymentActivityComponent);
        }
    }
}
