/*
 * Wraps the fragment's host context in a ComponentContextWrapper, hands that wrapper out from
 * getContext, and calls injectMembers once the fragment is attached. Both onAttach overloads run
 * the same steps in order: first build the wrapper if none exists, then inject. This order puts
 * the wrapper in place before injectMembers runs.
 */
package com.lanvedor;

import X.ActivityContextChecker;
import X.ComponentContextWrapper;
import X.ContextWrapperUnwrapper;
import common.Diagnostics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_ConversationFragment extends WaFragment {
    public ContextWrapper componentContext;
    public boolean needsContextWrapper;
    public boolean injected;

    public Hilt_ConversationFragment() {
        super(0);
        injected = false;
    }

    /**
     * Runs its body only while componentContext is null. The first wrapper and the
     * needsContextWrapper value worked out from the context seen at that moment are kept, and a
     * later attach rebuilds neither.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            needsContextWrapper = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // needsContextWrapper starts false and this class sets it only next to the wrapper. Before
        // the first init, a missing host context therefore yields null. Once the flag is true, the
        // stored wrapper keeps being returned even after the host context is gone.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh ComponentContextWrapper from the superclass inflater and clones
        // that inflater into it; componentContext is not used here.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before initComponentContext, so the first attach compares the
        // activity with itself and passes. A reattach compares against the wrapper kept from
        // before.
        ContextWrapper contextWrapper = componentContext;
        // An existing wrapper must belong to the activity being attached
        Diagnostics.checkState("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], (contextWrapper != null ? ContextWrapperUnwrapper.unwrap(contextWrapper) : activity) == activity);
        initComponentContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }
}
