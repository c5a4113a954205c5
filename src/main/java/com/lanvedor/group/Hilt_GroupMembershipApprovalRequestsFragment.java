/*
 * Gives GroupMembershipApprovalRequestsFragment a wrapped context, inflater and view-model
 * factory, and owns a lazily built component used for injection. The attach callbacks A1m and A1v
 * create the contextWrapper. Then, once per instance, they cast generatedComponent() to a
 * FragmentComponent and pass it with this to ComponentBuilder.injectApprovalRequestsFragment.
 * generatedComponent creates componentManager under componentManagerLock on first use and asks it
 * for the component on every call.
 */
package com.lanvedor.group;

import X.GeneratedComponentOwner;
import X.HiltPreconditions;
import X.FragmentContextWrapper;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ViewModelFactoryWrapper;
import X.CursorUtils;
import X.ViewModelFactory;
import X.ComponentBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_GroupMembershipApprovalRequestsFragment extends Fragment implements GeneratedComponentOwner {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked null test in generatedComponent sees a manager only after it
     * is fully published.
     */
    public volatile ContextWrapperUnwrapper componentManager;
    public boolean membersInjected = false;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentManagerLock = CursorUtils.newObject();
    public boolean keepWrapperWithoutContext = false;

    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.A1k(), this);
            this.keepWrapperWithoutContext = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Returns null only when super gives null and keepWrapperWithoutContext is false;
        // otherwise returns the wrapper, building it here if it is missing.
        if (super.A1k() == null && !this.keepWrapperWithoutContext) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        // Sets the inherited A0W field directly instead of calling super.A1m, then checks that any
        // earlier wrapper came from this same activity.
        A0W = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        HiltPreconditions.checkState("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initializeContextWrapper();
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The cast assumes the component is also a ComponentBuilder, and the next cast needs
            // this to be a GroupMembershipApprovalRequestsFragment.
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            GroupMembershipApprovalRequestsFragment fragment = (GroupMembershipApprovalRequestsFragment) this;
            ComponentBuilder.injectApprovalRequestsFragment((ComponentBuilder) fragmentComponent, fragment);
        }
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initializeContextWrapper();
        if (!this.membersInjected) {
            this.membersInjected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            GroupMembershipApprovalRequestsFragment fragment = (GroupMembershipApprovalRequestsFragment) this;
            ComponentBuilder.injectApprovalRequestsFragment((ComponentBuilder) fragmentComponent, fragment);
        }
    }

    @Override
    public ViewModelFactory Aje() {
        return ViewModelFactoryWrapper.wrap(this, super.Aje());
    }

    @Override // X.GeneratedComponentOwner
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock keeps two racing threads from each creating a
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ContextWrapperUnwrapper(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
