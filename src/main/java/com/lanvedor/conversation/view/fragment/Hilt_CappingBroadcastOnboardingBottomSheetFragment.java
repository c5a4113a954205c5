/*
 * Base fragment that supplies a wrapped context and a one-time injection for the capping
 * onboarding bottom sheet. initComponentContext builds the wrapper around the parent's A1k context
 * once and records the context check result; A1k, A1m and A1v all route through it. Both A1m and
 * A1v then call inject, whose flag makes the second call a no-op. inject casts this to
 * CappingBroadcastOnboardingBottomSheetFragment, so only that subclass can use it.
 */
package com.lanvedor.conversation.view.fragment;

import X.FragmentContextWrapper;

import X.LazyProvider;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentResolver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_CappingBroadcastOnboardingBottomSheetFragment extends WDSBottomSheetDialogFragment {
    /**
     * Built once by initComponentContext and returned from A1k afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Lets A1k hand out the wrapper even when the parent's A1k returns null.
     */
    public boolean contextInjected;
    public boolean injected;

    public Hilt_CappingBroadcastOnboardingBottomSheetFragment() {
        super();
        this.injected = false;
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.contextInjected = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Returns null when the parent context is null and the recorded check did not pass, even
        // if a wrapper already exists.
        if (super.A1k() == null && !this.contextInjected) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        LayoutInflater base = super.A1l(bundle);
        // Wraps the parent's inflater using this fragment.
        return FragmentContextWrapper.inflaterFor(base, this);
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);
        boolean matches;
        // An existing wrapper must wrap the activity being attached to.
        if (this.componentContext != null) {
            // Identity comparison; a wrapper around a different activity makes checkState fail.
            matches = ContextWrapperUnwrapper.unwrap(componentContext) == activity;
        } else {
            matches = true;
        }
        Preconditions2.checkState(matches);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public void A1v(Context ctx) {
        super.A1v(ctx);
        this.initComponentContext();
        this.inject();
    }

    // Injects the fragment's dependencies once.
    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent customComponent = AbPropsFlags.fragmentComponent(this);
            CappingBroadcastOnboardingBottomSheetFragment fragment = (CappingBroadcastOnboardingBottomSheetFragment) this;
            // Stores the graph's dependency provider, wrapped by LazyProvider.lazy, on the
            // subclass field.
            fragment.lazyDependency = LazyProvider.lazy(ComponentResolver.applicationGraph(fragment, customComponent).dependencyProvider);
        }
    }
}
