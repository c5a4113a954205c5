/*
 * Supplies the context and injection plumbing for the layouts grid fragment. Either onAttach
 * overload builds a wrapped component context once and then calls inject. inject fills the
 * subclass's dependency fields from a component looked up for this fragment. getContext returns
 * the cached wrapper instead of the base context, and onGetLayoutInflater routes the base inflater
 * through a helper along with this fragment. inject casts this to LayoutsGridViewFragment, so any
 * other subclass would fail with ClassCastException there.
 */
package com.lanvedor.status.layouts;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.BaseFragmentInjection;
import X.ComponentLookup;
import X.ContextWrapperUnwrapper;
import X.CoreAccessors;
import X.ExtraAccessors;
import X.GeneratedComponent;
import X.LayoutsFragmentComponent;
import X.LayoutsGridController;
import X.Preconditions2;
import X.SingletonComponentImpl;
import X.StatusAccessors;
import X.StatusLayoutsStore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_LayoutsGridViewFragment extends WaFragment {
    /**
     * Stays null until the first initializeComponentContext call, then holds the wrapper returned
     * by every later getContext.
     */
    public ContextWrapper componentContext;
    public boolean hasParentContext;
    public boolean injected = false;

    private void initializeComponentContext() {
        // The null guard builds the wrapper and hasParentContext only once, so later attaches
        // reuse the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.hasParentContext = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, the base context is null and hasParentContext is false, so this
        // returns null. If hasParentContext was set earlier, the cached wrapper is still returned
        // after the base context goes away.
        if (super.getContext() == null && !this.hasParentContext) {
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
    @Deprecated
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // When a cached wrapper already exists, it must unwrap to this same activity. Otherwise
        // the value passed to checkArgument is false.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkArgument(z);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Performs field injection only once per fragment instance.
    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before any lookup, so if injection fails partway, later attaches do
            // not retry it.
            this.injected = true;
            GeneratedComponent generated = ComponentLookup.generatedComponent(this);
            LayoutsGridViewFragment layoutsGridViewFragment = (LayoutsGridViewFragment) this;
            LayoutsFragmentComponent component = (LayoutsFragmentComponent) generated;
            // Base WaFragment fields are injected before the subclass-specific fields below.
            BaseFragmentInjection.injectWaFragment(layoutsGridViewFragment);
            SingletonComponentImpl singleton = component.singletonComponent;
            layoutsGridViewFragment.displayDependency = ExtraAccessors.getDisplayDependency(singleton);
            layoutsGridViewFragment.coreDependency = CoreAccessors.getCoreDependency(singleton);
            layoutsGridViewFragment.mediaDependency = CoreAccessors.getMediaDependency(singleton);
            layoutsGridViewFragment.gridController = (LayoutsGridController) component.gridControllerProvider.get();
            layoutsGridViewFragment.threadDependency = CoreAccessors.getThreadDependency(singleton);
            layoutsGridViewFragment.statusDependency = StatusAccessors.getStatusDependency(singleton);
            layoutsGridViewFragment.layoutsStore = (StatusLayoutsStore) singleton.providers.layoutsStoreProvider.get();
            layoutsGridViewFragment.configDependency = CoreAccessors.getConfigDependency(singleton);
        }
    }
}
