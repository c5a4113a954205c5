/*
 * Base for AiSearchSourcesFragment that supplies a wrapped component context, a lazily built
 * component and a one-time injection into the concrete fragment. Both onAttach overloads ensure
 * the wrapper exists and then, guarded by injected, pass the component from generatedComponent to
 * ComponentInjector along with this fragment. getDefaultViewModelProviderFactory wraps the default
 * factory, so view models requested through it are created by way of ViewModelFactoryWrapper. The
 * component manager is created under componentLock on first use and reused afterwards.
 */
package com.lanvedor.plugins;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentInjector;
import X.ContextWrapperUnwrapper;
import X.CursorUtils;
import X.GeneratedComponentOwner;
import X.InjectorComponent;
import X.Preconditions2;
import X.ViewModelFactory;
import X.ViewModelFactoryWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_AiSearchSourcesFragment extends com.lanvedor.base.WaFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    /**
     * volatile, so a thread that skips the lock in generatedComponent sees a fully published
     * manager created by another thread.
     */
    public volatile ContextWrapperUnwrapper component;
    public boolean disableGetContextFix;
    /**
     * Guards only the creation of component in generatedComponent.
     */
    public final Object componentLock = CursorUtils.newLock();
    public boolean injected = false;

    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While the fix is not disabled, a detached fragment reports null rather than a wrapper
        // kept from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must unwrap to the activity now being attached; otherwise the state
        // check fails.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The cast means this base works only when the instance really is an
            // AiSearchSourcesFragment; any other subclass fails with a ClassCastException.
            ComponentInjector.injectAiSearchSourcesFragment((ComponentInjector) ((InjectorComponent) generatedComponent()), (AiSearchSourcesFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Same one-time injection as the Activity overload; whichever overload runs first
            // performs it.
            ComponentInjector.injectAiSearchSourcesFragment((ComponentInjector) ((InjectorComponent) generatedComponent()), (AiSearchSourcesFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // X.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = ArrayListUtils.createComponentManager(this);
                }
            }
        }
        // Each call asks the same manager for its component.
        return this.component.generatedComponent();
    }
}
