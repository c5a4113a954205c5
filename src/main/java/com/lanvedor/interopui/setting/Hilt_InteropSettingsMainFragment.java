/*
 * Base for the main settings fragment: it replaces the framework context with a cached wrapper,
 * wraps the layout inflater and default view model factory, and injects the subclass on attach.
 * Injection pulls a component from generatedComponent, whose manager is created lazily under
 * double-checked locking. The two onAttach overloads share the injected flag, so injection happens
 * once even though both can run for one attach.
 */
package com.lanvedor.interopui.setting;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ContextWrapperUnwrapper;
import X.CursorUtils;
import X.FragmentComponent;
import X.GeneratedComponentOwner;
import X.Preconditions2;
import X.ViewModelFactory;
import X.ViewModelFactoryWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_InteropSettingsMainFragment extends Fragment implements GeneratedComponentOwner {
    public ContextWrapper contextWrapper;
    /**
     * True when the base context passed the activity check at the moment the wrapper was made;
     * this lets getContext return the wrapper even once the base context is gone.
     */
    public boolean hasHiltContext;
    public volatile ContextWrapperUnwrapper componentManager;
    public final Object componentLock = CursorUtils.newObject();
    public boolean injected = false;

    private void ensureContextWrapper() {
        // Only the first call builds the wrapper, so a context seen on a later attach is never
        // rewrapped.
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater that views are inflated with is the framework's default passed through
        // inflaterFor together with this fragment.
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z;
        super.mCalled = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper != null) {
            z = true;
            // Unwrapping the cached wrapper must give back the very activity being attached; a
            // different one makes the state check receive false.
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
                z = false;
            }
        } else {
            z = true;
        }
        Preconditions2.checkState(z);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            // The downcast throws ClassCastException unless this is an
            // InteropSettingsMainFragment.
            InteropSettingsMainFragment interopSettingsMainFragment = (InteropSettingsMainFragment) this;
            ComponentBuilder.injectMainFragment((ComponentBuilder) fragmentComponent, interopSettingsMainFragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Shared with onAttach(Activity); it is never reset, so a fragment instance is injected at
        // most once.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            InteropSettingsMainFragment interopSettingsMainFragment = (InteropSettingsMainFragment) this;
            ComponentBuilder.injectMainFragment((ComponentBuilder) fragmentComponent, interopSettingsMainFragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        // The framework's default factory is wrapped together with this fragment, so view models
        // requested without an explicit factory go through the wrapper.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // X.GeneratedComponentOwner
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The check is repeated under componentLock because another thread may have
                // created the manager after the unlocked read.
                if (this.componentManager == null) {
                    this.componentManager = ArrayListUtils.createComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
