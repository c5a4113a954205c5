/*
 * Sets up a generated component for a fragment built on WaFragment with a fixed layout, and
 * injects it through ComponentBuilder.injectSharedVoiceSelector on its first attach.
 * initComponentContext wraps the superclass context and records hasBaseContext before the
 * component is requested. generatedComponent then creates the manager once under componentLock.
 * componentInjected guards the injection so repeated onAttach calls leave the fields as first set.
 * The fragment's context, inflater and default ViewModel factory are returned wrapped around this
 * fragment.
 */
package com.lanvedor.bot.product.creation;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.CursorUtils;
import X.FragmentComponent;
import X.GeneratedComponentOwner;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.Preconditions2;
import X.ViewModelFactory;
import X.ViewModelFactoryWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

/**
 * Provides component setup and injection lifecycle for SharedVoiceSelectorFragment.
 */
public abstract class Hilt_SharedVoiceSelectorFragment extends com.lanvedor.base.WaFragment implements GeneratedComponentOwner {

    /**
     * volatile so the unsynchronized first test in generatedComponent sees the manager only once
     * it is fully built.
     */
    public volatile ContextWrapperUnwrapper componentManager;
    public final Object componentLock = CursorUtils.newObject();
    public ContextWrapper componentContext;
    public boolean hasBaseContext;
    public boolean componentInjected = false;

    /**
     * Default constructor with layout resource ID.
     */
    public Hilt_SharedVoiceSelectorFragment() {
        super(R.layout.APKTOOL_DUMMYVAL_0x7f0e0108);
    }

    /**
     * Lazily initializes the component context wrapper.
     */
    private void initComponentContext() {
        // Returns early once built, so the wrapper and hasBaseContext reflect the first superclass
        // context seen.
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
                    componentManager = ArrayListUtils.createComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no superclass context, a wrapper is still returned if hasBaseContext was true when
        // it was built; otherwise the result is null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return FragmentContextWrapper.inflaterFor(superInflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The attached activity must be the one the context wrapper was built from
        boolean valid = componentContext == null 
                || ContextWrapperUnwrapper.unwrap(componentContext) == activity;
        Preconditions2.checkState(valid);
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            // The component must implement both FragmentComponent and ComponentBuilder, and this
            // must be a SharedVoiceSelectorFragment, or the casts throw ClassCastException.
            FragmentComponent component = 
                    (FragmentComponent) generatedComponent();
            ComponentBuilder.injectSharedVoiceSelector( 
                    (ComponentBuilder) component, 
                    (SharedVoiceSelectorFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Covers an attach that arrives only through this overload; when the super call already
        // reached onAttach(Activity), the wrapper and injection are already done.
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            FragmentComponent component = 
                    (FragmentComponent) generatedComponent();
            ComponentBuilder.injectSharedVoiceSelector( 
                    (ComponentBuilder) component, 
                    (SharedVoiceSelectorFragment) this);
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
