/*
 * Gives a bank-list fragment a wrapped context and injects its two dependencies when it attaches.
 * initComponentContext runs before inject on both attach paths, so the wrapper exists before any
 * field is filled. inject casts this to BrazilBankListFragment, gets an ActivityComponent for it
 * and sets resourceId and bankAdapterFactory. getContext returns the wrapper, and
 * onGetLayoutInflater ties inflation to this fragment.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.BankAdapterFactory;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.FragmentInjector;
import X.FragmentResourceHelper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_BrazilBankListFragment extends WaFragment {
    public ContextWrapper componentContext;
    public boolean contextChecked;
    public boolean injected = false;

    private void initComponentContext() {
        // The null check makes repeat calls from both onAttach overloads and from getContext build
        // only one wrapper.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextChecked = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when no base context exists and no passing check has been stored. Once
        // contextChecked is true, the stored wrapper keeps being returned even after the base
        // context goes away.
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
        // If a wrapper already exists, the activity being attached must be the one the wrapper
        // unwraps to, or checkState gets false.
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
        // Guarded by the flag, which is set first, so these assignments run at most once for each
        // instance.
        if (!this.injected) {
            this.injected = true;
            BrazilBankListFragment brazilBankListFragment = (BrazilBankListFragment) this;
            ActivityComponent activityComponent = FragmentInjector.getActivityComponent(brazilBankListFragment, AbPropsFlags.getFragmentComponent(brazilBankListFragment));
            brazilBankListFragment.resourceId = FragmentResourceHelper.provideResourceId(activityComponent);
            // The factory comes from the component's holder through a provider's get(), and the
            // result is cast to BankAdapterFactory.
            brazilBankListFragment.bankAdapterFactory = (BankAdapterFactory) ComponentHolder.bankAdapterFactoryProvider(activityComponent.holder).get();
        }
    }
}
