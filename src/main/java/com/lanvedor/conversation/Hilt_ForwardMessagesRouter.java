/*
 * Gives the fragment a wrapped context and inflater, owns a component created on first request,
 * and uses that component to inject the ForwardMessagesRouter subclass once attached.
 * generatedComponent builds the component manager under componentLock the first time it is asked
 * and reuses it afterwards. Both attach paths, A1m and A1v, cast that component and hand it to
 * ComponentBuilder.injectForwardMessagesRouter, guarded by the shared injected flag. Aje wraps the
 * base class's view-model factory together with this fragment.
 */
package com.lanvedor.conversation;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ComponentBuilder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.GeneratedComponentOwner;
import X.IntegerConstants;
import X.Preconditions2;
import X.Strings;
import X.ViewModelFactory;
import X.ViewModelFactoryWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_ForwardMessagesRouter extends Fragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    public boolean hasParentContext;
    /**
     * Declared volatile so a thread that sees it non-null outside the lock also sees the fully
     * built manager.
     */
    public volatile ContextWrapperUnwrapper componentManager;
    /**
     * Lock object that serializes the first creation of componentManager.
     */
    public final Object componentLock = IntegerConstants.newObject();
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = Strings.createContextWrapper(super.A1k(), this);
            this.hasParentContext = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        if (super.A1k() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        // Sets A0W directly rather than calling the base class's A1m, then runs the activity
        // check.
        this.A0W = true;
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = false;
        // An existing wrapper must belong to the activity being attached.
        if (contextWrapper != null) {
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
                z = true;
            }
        } else {
            z = true;
        }
        // Receives false only when an existing wrapper unwraps to another activity.
        Preconditions2.checkState(z);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ForwardMessagesRouter forwardMessagesRouter = (ForwardMessagesRouter) this;
            // Injection is done by the builder rather than by field assignments here; the cast
            // requires the component to be a ComponentBuilder.
            ComponentBuilder.injectForwardMessagesRouter((ComponentBuilder) fragmentComponent, forwardMessagesRouter);
        }
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initContextWrapper();
        // Same guard as in A1m, so only the first attach path to run performs injection.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ForwardMessagesRouter forwardMessagesRouter = (ForwardMessagesRouter) this;
            ComponentBuilder.injectForwardMessagesRouter((ComponentBuilder) fragmentComponent, forwardMessagesRouter);
        }
    }

    @Override
    public ViewModelFactory Aje() {
        return ViewModelFactoryWrapper.wrap(this, super.Aje());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Checked again inside the lock so that two threads racing on the first call create
            // only one manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = Strings.createComponentManager(this);
                }
            }
        }
        // Every call delegates to the same manager once it exists.
        return this.componentManager.generatedComponent();
    }
}
