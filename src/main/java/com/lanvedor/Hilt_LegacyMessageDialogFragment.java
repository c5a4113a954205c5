/*
 * Prepares LegacyMessageDialogFragment, on top of BaseMessageDialogFragment, with a context
 * wrapper, a layout inflater and an injected messageFormatter. On attach it builds the wrapper
 * with ArrayListUtils.createContextWrapper, then calls inject. inject gets the
 * ActivityComponentFactory from the fragment's component, runs ComponentBuilder.injectBase, and
 * sets messageFormatter. getContext hands out the single stored wrapper, and the injected flag
 * limits injection to one pass.
 */
package com.lanvedor;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_LegacyMessageDialogFragment extends BaseMessageDialogFragment {
    public ContextWrapper componentContext;
    public boolean needsContextWrapper;
    public boolean injected;

    public Hilt_LegacyMessageDialogFragment() {
        injected = false;
    }

    /**
     * Only the first call creates the wrapper and fixes needsContextWrapper; reattaching reuses
     * both.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            needsContextWrapper = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With needsContextWrapper still false before any init, a missing host context gives null.
        // After init has set it true, the stored wrapper is returned even with no host.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initComponentContext runs. A first attach therefore passes with null,
        // and a later attach is checked against the wrapper already held.
        ContextWrapper contextWrapper = componentContext;
        // An existing wrapper must belong to the activity being attached
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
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
        // The flag turns true before lookups begin, so both onAttach overloads together inject
        // once. If a lookup throws, it stays set.
        if (!injected) {
            injected = true;
            FragmentComponent component = AbPropsFlags.getGeneratedComponent(this);
            // The cast throws ClassCastException unless the instance is a
            // LegacyMessageDialogFragment or extends it.
            LegacyMessageDialogFragment legacyMessageDialogFragment = (LegacyMessageDialogFragment) this;
            // The component must be an ActivityComponent. Its componentFactory is used for
            // injectBase first and then for messageFormatter.
            ActivityComponentFactory factory = ((ActivityComponent) component).componentFactory;
            ComponentBuilder.injectBase(factory, legacyMessageDialogFragment);
            legacyMessageDialogFragment.messageFormatter = ComponentBinder.provideMessageFormatter(factory);
        }
    }
}
