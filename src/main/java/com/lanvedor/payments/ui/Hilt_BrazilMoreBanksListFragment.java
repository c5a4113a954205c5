/*
 * Gives a more-banks list fragment a wrapped context and injects its single bank adapter factory
 * on attach. Both attach overloads build the wrapper before calling inject. inject gets the
 * ActivityComponent for this fragment, takes its holder and stores the factory from the holder's
 * provider. getContext and onGetLayoutInflater serve the wrapped context.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.BankAdapterFactory;
import X.AbPropsFlags;
import X.ActivityContextChecker;
import X.ArrayListUtils;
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

import com.lanvedor.base.WaFragment;

public abstract class Hilt_BrazilMoreBanksListFragment extends WaFragment {
    public ContextWrapper componentContext;
    /**
     * Set together with the wrapper, and lets getContext keep returning the wrapper after the base
     * context becomes null.
     */
    public boolean contextChecked;
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextChecked = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before a wrapper exists and while there is no base context.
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
        // Passes on the first attach, and on a reattach only if the wrapper unwraps to the same
        // activity.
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
        // Guarded and flipped first, so the single assignment below runs at most once for each
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((BrazilMoreBanksListFragment) this).bankAdapterFactory = (BankAdapterFactory) ComponentHolder.bankAdapterFactoryProvider(FragmentInjector.getActivityComponent(this, AbPropsFlags.getFragmentComponent(this)).holder).get();
        }
    }
}
