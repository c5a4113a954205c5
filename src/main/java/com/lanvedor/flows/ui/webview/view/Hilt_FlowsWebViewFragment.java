/*
 * Gives the web view fragment a wrapped context, a lazily created component manager and a wrapped
 * view model factory. initializeComponentContext caches one wrapper around the base context. Both
 * attach callbacks then inject once through FragmentComponent.injectFlowsWebViewFragment, using
 * the component returned by generatedComponent. componentManagerLock guards creation of the
 * manager, which is the only state here that can be created from more than one thread.
 */
package com.lanvedor.flows.ui.webview.view;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ContextWrapperUnwrapper;
import X.CursorUtils;
import X.FragmentComponent;
import X.GeneratedComponent;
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

public abstract class Hilt_FlowsWebViewFragment extends Fragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    /**
     * volatile, so a manager stored inside the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile ContextWrapperUnwrapper componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = CursorUtils.newObject();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        ContextWrapperUnwrapper contextWrapperUnwrapper = this.componentManager;
        // The second read inside the lock stops two threads that both saw null from each creating
        // a manager; only the first one stores it.
        if (contextWrapperUnwrapper == null) {
            synchronized (this.componentManagerLock) {
                contextWrapperUnwrapper = this.componentManager;
                if (contextWrapperUnwrapper == null) {
                    contextWrapperUnwrapper = new ContextWrapperUnwrapper(this);
                    this.componentManager = contextWrapperUnwrapper;
                }
            }
        }
        return contextWrapperUnwrapper.generatedComponent();
    }

    @Override
    public Context A1k() {
        if (super.A1k() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        // A0W is set directly here instead of calling super.A1m, unlike the bottom sheet's version
        // of this callback.
        this.A0W = true;
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        if (contextWrapper != null) {
            // The component context must wrap the activity being attached.
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
                z = false;
            }
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        // The injected flag is shared with A1v, so whichever attach callback runs first performs
        // the injection and the other skips it.
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() may create the component manager at this point. Its result is
            // cast to FragmentComponent, so a component of another type fails with
            // ClassCastException.
            GeneratedComponent generatedComponent = (GeneratedComponent) generatedComponent();
            FlowsWebViewFragment flowsWebViewFragment = (FlowsWebViewFragment) this;
            FragmentComponent.injectFlowsWebViewFragment((FragmentComponent) generatedComponent, flowsWebViewFragment);
        }
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent generatedComponent = (GeneratedComponent) generatedComponent();
            FlowsWebViewFragment flowsWebViewFragment = (FlowsWebViewFragment) this;
            FragmentComponent.injectFlowsWebViewFragment((FragmentComponent) generatedComponent, flowsWebViewFragment);
        }
    }

    @Override
    public ViewModelFactory Aje() {
        // The superclass factory and this fragment go to ViewModelFactoryWrapper.wrap, and a newly
        // wrapped factory is returned on every call rather than cached.
        return ViewModelFactoryWrapper.wrap(this, super.Aje());
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // As in the bottom sheet, the wrapper and the flag both come from the base context at
            // the first call and are not rebuilt on a later attach.
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.disableGetContextFix = ActivityContextChecker.isGetContextFixDisabled(super.A1k());
        }
    }
}
