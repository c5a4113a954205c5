/*
 * Gives the custom reload fragment a lazily created component and injects its reload handler once
 * on attach. Both onAttach overloads build the wrapped context. While injected is false, they set
 * it and read reloadHandler from the activity component's reloadHandlerProvider. The component
 * comes from generatedComponent, which makes a ContextWrapperUnwrapper under componentLock on
 * first use. getContext returns null when there is no host context and disableGetContextFix is
 * unset.
 */
package com.lanvedor.wabloks.base;

import X.FragmentContextWrapper;

import X.GeneratedComponentOwner;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ViewModelFactoryWrapper;
import X.IntegerConstants;
import X.ReloadHandler;
import X.ViewModelFactory;
import X.ComponentBuilder;
import X.Strings;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Extends Fragment directly, unlike the sibling bases that extend BkFragment or WaFragment.
 */
public abstract class Hilt_DefaultBkPreloadFragment_BkCustomReloadFragment extends Fragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    public volatile ContextWrapperUnwrapper componentManager;
    public final Object componentLock = IntegerConstants.newLock();
    /**
     * Set before the handler is read, so later attaches keep the handler from the first one.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = Strings.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        // Marks the super-call requirement as met without calling super.onAttach(activity).
        this.mCalled = true;
        // An existing component context must belong to the activity being attached.
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // z becomes false only when a wrapper exists and unwraps to a different activity; a first
        // attach with no wrapper passes.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The first call here also creates the component manager.
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ((DefaultBkPreloadFragment$BkCustomReloadFragment) this).reloadHandler = (ReloadHandler) ((ComponentBuilder) fragmentComponent).activityComponent.reloadHandlerProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ((DefaultBkPreloadFragment$BkCustomReloadFragment) this).reloadHandler = (ReloadHandler) ((ComponentBuilder) fragmentComponent).activityComponent.reloadHandlerProvider.get();
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        // The framework's default factory is wrapped together with this fragment.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked inside the lock so that two threads racing on the first call share one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ContextWrapperUnwrapper(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
