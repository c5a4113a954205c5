/*
 * Sets up, once per fragment instance, a context wrapper and a generated component, and routes the
 * fragment's context, layout inflater and default ViewModel factory through wrappers tied to this
 * fragment. Attach is the entry point: initComponentContext builds componentContext from the
 * superclass context, then generatedComponent creates the component manager under componentLock.
 * getContext hands out the cached wrapper. componentInjected stops the attach work from repeating
 * when both onAttach overloads run.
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

public abstract class Hilt_DescribeAiFragment extends BaseCreationTextInputFragment implements GeneratedComponentOwner {

    /**
     * Built lazily by generatedComponent; volatile so the unlocked first null test sees a fully
     * published manager.
     */
    public volatile ContextWrapperUnwrapper componentManager;
    public final Object componentLock = CursorUtils.newObject();
    public ContextWrapper componentContext;
    public boolean hasBaseContext;
    public boolean componentInjected = false;

    /**
     * Lazily initializes the component context wrapper.
     */
    private void initComponentContext() {
        if (componentContext != null) {
            return;
        }
        Context superContext = super.getContext();
        componentContext = ArrayListUtils.createContextWrapper(superContext, this);
        hasBaseContext = ActivityContextChecker.check(superContext);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads racing past the first test create only
                // one manager.
                if (componentManager == null) {
                    componentManager = ArrayListUtils.createComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when there is no superclass context and hasBaseContext was never set; after
        // detach, a wrapper built while hasBaseContext was true is still returned.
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
        super.onAttach(activity);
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
        // If onAttach(Activity) already ran during the super call, the wrapper exists and
        // componentInjected is true, so this is a no-op.
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            generatedComponent();
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
