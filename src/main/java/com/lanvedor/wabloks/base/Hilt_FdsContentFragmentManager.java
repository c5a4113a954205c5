/*
 * Gives FdsContentFragmentManager its wrapped context and a lazily created component. On either
 * onAttach overload the wrapper is built. On the first attach only, generatedComponent is called
 * and its result discarded, so the component is created at attach time while no fields are
 * assigned. generatedComponent makes a ContextWrapperUnwrapper under componentLock on first use
 * and returns its component on every call.
 */
package com.lanvedor.wabloks.base;

import X.FragmentContextWrapper;

import X.GeneratedComponentOwner;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ViewModelFactoryWrapper;
import X.IntegerConstants;
import X.ViewModelFactory;
import X.Strings;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_FdsContentFragmentManager extends com.lanvedor.base.WaFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    public volatile ContextWrapperUnwrapper componentManager;
    public final Object componentLock = IntegerConstants.newLock();
    public boolean injected = false;
    /**
     * Stays false when ActivityContextChecker.isActivityContext returned false; getContext then
     * returns null once the host context is gone.
     */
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
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Only forces component creation; the returned component is not used.
            generatedComponent();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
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
