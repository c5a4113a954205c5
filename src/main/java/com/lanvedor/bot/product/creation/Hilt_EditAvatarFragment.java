/*
 * Adds component setup and field injection to a fragment that inflates a fixed layout. On attach,
 * initComponentContext wraps the superclass context and records hasBaseContext. generatedComponent
 * then lazily creates the component manager under componentLock, and
 * ComponentBuilder.injectEditAvatar fills the EditAvatarFragment from that component.
 * componentInjected makes the injection happen at most once per instance. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return versions wrapped around this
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
 * Provides component setup and injection lifecycle for EditAvatarFragment.
 */
public abstract class Hilt_EditAvatarFragment extends Fragment implements GeneratedComponentOwner {

    /**
     * Published once by generatedComponent; volatile lets the lock-free null test see a fully
     * built manager.
     */
    public volatile ContextWrapperUnwrapper componentManager;
    public final Object componentLock = CursorUtils.newObject();
    public ContextWrapper componentContext;
    public boolean hasBaseContext;
    public boolean componentInjected = false;

    /**
     * Default constructor with layout resource ID.
     */
    public Hilt_EditAvatarFragment() {
        // Passes a layout resource to the androidx Fragment constructor, whose default
        // onCreateView inflates it.
        super(R.layout.APKTOOL_DUMMYVAL_0x7f0e0100);
    }

    /**
     * Lazily initializes the component context wrapper.
     */
    private void initComponentContext() {
        if (componentContext != null) {
            return;
        }
        Context superContext = super.getContext();
        componentContext = ArrayListUtils.createContextWrapper(superContext, this);
        // Recorded alongside the wrapper and later used by getContext to decide whether to keep
        // returning the wrapper once the superclass context is gone.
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
        // Evaluated before initComponentContext, so on the first attach componentContext is null
        // and the check passes; a reattach compares the cached wrapper's activity by reference.
        Preconditions2.checkState(valid);
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            // The returned component must be both a FragmentComponent and a ComponentBuilder, and
            // this must be an EditAvatarFragment, or the casts throw ClassCastException during
            // attach.
            FragmentComponent component = 
                    (FragmentComponent) generatedComponent();
            ComponentBuilder.injectEditAvatar( 
                    (ComponentBuilder) component, 
                    (EditAvatarFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            FragmentComponent component = 
                    (FragmentComponent) generatedComponent();
            ComponentBuilder.injectEditAvatar( 
                    (ComponentBuilder) component, 
                    (EditAvatarFragment) this);
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
