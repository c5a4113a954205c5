/*
 * Attaches a lazily created component and a cached context wrapper to the fragment, and exposes
 * the wrapper through getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory. The
 * order on attach is fixed: the activity check runs first, then initComponentContext wraps the
 * superclass context and sets hasBaseContext. Finally generatedComponent builds the manager once
 * under componentLock. componentInjected guards that build so a repeat attach leaves it alone.
 */
package com.lanvedor.bot.product.creation;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.CursorUtils;
import X.GeneratedComponentOwner;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ViewModelFactory;
import X.ViewModelFactoryWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_NameFragment extends BaseCreationTextInputFragment implements GeneratedComponentOwner {

    /**
     * Null until the first generatedComponent call; volatile because it is read outside
     * componentLock.
     */
    public volatile ContextWrapperUnwrapper componentManager;
    public final Object componentLock = CursorUtils.newObject();
    public ContextWrapper componentContext;
    public boolean hasBaseContext;
    /**
     * Stays true for the life of the instance, so component creation on attach runs once.
     */
    public boolean componentInjected = false;

    /**
     * Lazily initializes the component context wrapper.
     */
    private void initComponentContext() {
        if (componentContext != null) {
            return;
        }
        Context superContext = super.getContext();
        componentContext = ArrayListUtils.createContextWrapper(superContext, this);
        hasBaseContext = ActivityContextChecker.check(superContext);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Only the first thread through the lock creates the manager; later calls
                    // reuse it and just delegate.
                    componentManager = ArrayListUtils.createComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the superclass inflater with this fragment so inflation in this fragment goes
        // through FragmentContextWrapper.
        return FragmentContextWrapper.inflaterFor(superInflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The attached activity must be the one the context wrapper was built from
        boolean valid = componentContext == null 
                || ContextWrapperUnwrapper.unwrap(componentContext) == activity;
        // The check runs before initComponentContext, so it passes trivially on a first attach and
        // compares activities by reference only when a wrapper is cached.
        Preconditions2.checkState(valid);
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            // Builds the component; this fragment has no fields to inject
            generatedComponent();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            generatedComponent();
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
