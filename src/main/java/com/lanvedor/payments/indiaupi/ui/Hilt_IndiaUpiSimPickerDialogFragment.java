/*
 * Wraps the SIM picker dialog's context and fills its dependencies when it attaches. Both attach
 * callbacks build the component context on first use and then call inject(). inject() takes the
 * activity component straight from the fragment component, runs DialogFragmentInjector on the
 * fragment, and then sets dualSimManager. getContext() and onGetLayoutInflater() return the
 * wrapper and a wrapped inflater.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ActivityComponent;
import X.ComponentBuilder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentBinder;
import common.DialogFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_IndiaUpiSimPickerDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Stays false until inject() first runs; both attach overloads call inject().
     */
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextInjected = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only when there is no base context and the checker flag is false. Otherwise the
        // wrapper is returned, built now if missing.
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
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
                contextMatches = true;
            }
        } else {
            contextMatches = true;
        }
        // With no wrapper yet, contextMatches is true and the check passes; otherwise only the
        // wrapped activity passes.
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
            IndiaUpiSimPickerDialogFragment indiaUpiSimPickerDialogFragment = (IndiaUpiSimPickerDialogFragment) this;
            // The activity component is read as a field after casting the fragment component to
            // ComponentBuilder, with no FragmentInjector lookup. Another component type throws
            // ClassCastException here.
            ActivityComponent activityComponent = ((ComponentBuilder) fragmentComponent).activityComponent;
            DialogFragmentInjector.injectDialogFragment(activityComponent, indiaUpiSimPickerDialogFragment);
            // dualSimManager is the one field this method assigns directly, after the shared
            // dialog-fragment injection.
            indiaUpiSimPickerDialogFragment.dualSimManager = ComponentBinder.provideDualSimManager(activityComponent);
        }
    }
}
