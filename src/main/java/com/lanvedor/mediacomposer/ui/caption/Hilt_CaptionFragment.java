/*
 * Base class for the caption fragment that supplies its layout and sets up dependency injection.
 * On either onAttach overload it wraps the fragment context once and, on the first attach only,
 * asks the generated component for a helper and stores it in CaptionFragment.injectedHelper.
 * getContext and onGetLayoutInflater hand out the wrapped context and a wrapped inflater, and the
 * default view-model factory is wrapped too. The component manager behind generatedComponent is
 * built lazily under a lock, so concurrent callers share one instance.
 */
package com.lanvedor.mediacomposer.ui.caption;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ContextWrapperUnwrapper;
import X.CursorUtils;
import X.FragmentComponent;
import X.FragmentInjector;
import X.GeneratedComponentOwner;
import X.Preconditions2;
import X.ViewModelFactory;
import X.ViewModelFactoryWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaFragment;

import com.pelnerio.R;

public abstract class Hilt_CaptionFragment extends WaFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile ContextWrapperUnwrapper componentManager;
    public final Object componentManagerLock = CursorUtils.newLock();
    public boolean injected;

    public Hilt_CaptionFragment() {
        super(R.layout.APKTOOL_DUMMYVAL_0x7f0e08e4);
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists it must wrap this same activity; attaching to a different
        // activity fails the check.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initializeComponentContext();
        // The injected flag makes the helper lookup happen once, whichever onAttach overload runs
        // first.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ((CaptionFragment) this).injectedHelper = FragmentInjector.getHelper(((ComponentBuilder) component).helperProvider);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ((CaptionFragment) this).injectedHelper = FragmentInjector.getHelper(((ComponentBuilder) component).helperProvider);
        }
    }

    private void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without an underlying context this returns null, unless disableGetContextFix was set by
        // the activity check, in which case the wrapper is built and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ContextWrapperUnwrapper(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
