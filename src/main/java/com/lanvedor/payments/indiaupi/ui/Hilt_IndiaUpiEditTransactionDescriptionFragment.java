/*
 * Base for the edit-transaction-description fragment: it lazily wraps the host context and, on
 * first attach, sets one logger field on the concrete subclass. Both onAttach overloads share the
 * same guarded steps, so only the first call builds the wrapper and the logger.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ArrayListUtils;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.AbPropsFlags;
import X.FragmentInjector;
import X.Preconditions2;
import shared.PaymentFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_IndiaUpiEditTransactionDescriptionFragment extends WaFragment {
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
            // Uses super.getContext() because the overridden getContext would call back into this
            // method before componentContext is set.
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
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Null is returned only while the framework context is null and isHiltContext is false,
        // for example before the first attach.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.isInjected) {
            // Marked injected before the logger is built, so an exception from the lookup below
            // leaves the flag set; the next statement casts this to
            // IndiaUpiEditTransactionDescriptionFragment and builds the logger from the component
            // FragmentInjector.getComponent returns.
            this.isInjected = true;
            ((IndiaUpiEditTransactionDescriptionFragment) this).logger = PaymentFactory.createLogger(FragmentInjector.getComponent((IndiaUpiEditTransactionDescriptionFragment) this, AbPropsFlags.getComponent(this)));
        }
    }
}
