/*
 * Sets up a generated component and a cached context wrapper for a fragment built on WaFragment
 * with a fixed layout. onAttach(Activity) marks the lifecycle call as handled without running the
 * superclass version. It then validates the host activity, builds componentContext and creates the
 * component once. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory return
 * versions wrapped around this fragment, and componentInjected keeps the creation from repeating.
 */
package com.lanvedor.bot.product.creation;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.CursorUtils;
import X.GeneratedComponentOwner;
import X.ArrayListUtils;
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
 * Provides component setup and injection lifecycle for PersonalityFragment.
 */
public abstract class Hilt_PersonalityFragment extends com.lanvedor.base.WaFragment implements GeneratedComponentOwner {

    /**
     * Created lazily under componentLock and read without it, hence volatile.
     */
    public volatile ContextWrapperUnwrapper componentManager;
    public final Object componentLock = CursorUtils.newObject();
    public ContextWrapper componentContext;
    public boolean hasBaseContext;
    public boolean componentInjected = false;

    /**
     * Default constructor with layout resource ID.
     */
    public Hilt_PersonalityFragment() {
        super(R.layout.APKTOOL_DUMMYVAL_0x7f0e0102);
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
        // Taken from the same superclass context as the wrapper; getContext relies on it to keep
        // returning the wrapper after that context is gone.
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
        // Sets the Fragment super-call flag directly in place of super.onAttach(activity), so the
        // superclass onAttach(Activity) body is skipped while lifecycle bookkeeping still sees the
        // call as made.
        mCalled = true;
        // The attached activity must be the one the context wrapper was built from
        boolean valid = componentContext == null 
                || ContextWrapperUnwrapper.unwrap(componentContext) == activity;
        Preconditions2.checkState(valid);
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            // Builds the component; this fragment has no fields to inject
            generatedComponent();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A no-op if onAttach(Activity) already built the wrapper and component during the super
        // call above.
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            generatedComponent();
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        // Combines this fragment with the superclass default factory through
        // ViewModelFactoryWrapper.wrap.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
