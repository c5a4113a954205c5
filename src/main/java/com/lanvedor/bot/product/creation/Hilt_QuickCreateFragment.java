/*
 * Adds component setup and hand-written injection to a fragment that inflates a fixed layout. On
 * attach, initComponentContext wraps the superclass context, and generatedComponent lazily creates
 * the component manager under componentLock. The component's activityComponent then supplies two
 * fields of the QuickCreateFragment: injectedDependency and abPropsFlags. componentInjected stops
 * those assignments from repeating on a second attach call. The wrapped context, inflater and
 * default ViewModel factory are served from getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory.
 */
package com.lanvedor.bot.product.creation;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ContextWrapperUnwrapper;
import X.CursorUtils;
import X.FragmentComponent;
import X.GeneratedComponentOwner;
import X.ArrayListUtils;
import X.ComponentBuilder;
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

public abstract class Hilt_QuickCreateFragment extends Fragment implements GeneratedComponentOwner {

    public volatile ContextWrapperUnwrapper componentManager;
    public final Object componentLock = CursorUtils.newObject();
    public ContextWrapper componentContext;
    public boolean hasBaseContext;
    public boolean componentInjected = false;

    /**
     * Default constructor with layout resource ID.
     */
    public Hilt_QuickCreateFragment() {
        // The androidx Fragment constructor stores this layout resource, which the default
        // onCreateView inflates.
        super(R.layout.APKTOOL_DUMMYVAL_0x7f0e0105);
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
        // Null when there is no superclass context and hasBaseContext is false; otherwise the
        // cached wrapper, built here on first use.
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
        // Checked before initComponentContext, so a first attach passes with componentContext
        // still null; on reattach the cached wrapper must unwrap to this same activity object.
        Preconditions2.checkState(valid);
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            FragmentComponent component = 
                    (FragmentComponent) generatedComponent();
            // The cast needs this instance to be a QuickCreateFragment, and the next line needs
            // the component to be a ComponentBuilder, or ClassCastException ends the attach.
            QuickCreateFragment fragment = (QuickCreateFragment) this;
            ActivityComponent activityComponent = ((ComponentBuilder) component).activityComponent;
            // Both fields come from the same activityComponent, so they are filled together in one
            // attach.
            fragment.injectedDependency = activityComponent.getInjectedDependency();
            fragment.abPropsFlags = AbPropsFlags.fromComponent(activityComponent);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            FragmentComponent component = 
                    (FragmentComponent) generatedComponent();
            QuickCreateFragment fragment = (QuickCreateFragment) this;
            // Same assignments as onAttach(Activity); whichever overload runs first does them and
            // sets componentInjected, and the other skips them.
            ActivityComponent activityComponent = ((ComponentBuilder) component).activityComponent;
            fragment.injectedDependency = activityComponent.getInjectedDependency();
            fragment.abPropsFlags = AbPropsFlags.fromComponent(activityComponent);
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
