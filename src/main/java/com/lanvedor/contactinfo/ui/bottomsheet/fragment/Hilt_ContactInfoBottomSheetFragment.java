/*
 * Serves as the base for a bottom-sheet dialog fragment that wraps its host context in a
 * component-aware ContextWrapper and fills the fields of ContactInfoBottomSheetFragment from an
 * activity component and a scoped component. Both onAttach overloads first build the wrapper, then
 * call inject. getContext and onGetLayoutInflater hand out that wrapper instead of the raw host
 * context. The injected flag makes the dependency filling happen at most once per instance.
 */
package com.lanvedor.contactinfo.ui.bottomsheet.fragment;

import X.FragmentContextWrapper;

import X.ScopedDependency;
import X.Lazies;
import X.ScopedComponent;
import X.HolderService;
import X.ComponentAccessors;
import X.ScopedService;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.BucketMerger;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.FragmentResourceHelper;
import X.Preconditions2;
import X.AbPropsFlags;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_ContactInfoBottomSheetFragment extends WDSBottomSheetDialogFragment {
    /**
     * Stays null until the first initComponentContext call, then keeps the first wrapper built.
     */
    public ContextWrapper componentContext;
    /**
     * Set together with componentContext, so getContext can return the wrapper after the base
     * context becomes null.
     */
    public boolean hasParentContext;
    public boolean injected = false;

    private void initComponentContext() {
        // The null check builds the wrapper once; later calls keep it even if super.getContext()
        // changes.
        if (componentContext == null) {
            componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.hasParentContext = ActivityContextChecker.hasParentContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and none was recorded. Once
        // hasParentContext is true, componentContext already exists, so the stored wrapper is
        // returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the superclass inflater together with this fragment, so inflation is tied to the
        // fragment rather than the bare activity.
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // z stays true when no wrapper exists yet. An existing wrapper must unwrap to this same
        // activity, otherwise checkState fails.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    // Fills the fragment's dependencies once, on the first attach.
    @Override
    public void inject() {
        // The flag is set before any field is filled, so a later attach never refills or replaces
        // dependencies.
        if (!injected) {
            injected = true;
            ComponentBuilder componentBuilder = (ComponentBuilder) AbPropsFlags.getComponent(this);
            // This cast requires the runtime instance to be a ContactInfoBottomSheetFragment; any
            // other subclass throws ClassCastException here.
            ContactInfoBottomSheetFragment contactInfoBottomSheetFragment = (ContactInfoBottomSheetFragment) this;
            BucketMerger.injectBaseMembers(contactInfoBottomSheetFragment);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            contactInfoBottomSheetFragment.boundHelper = ComponentBinder.getBoundHelper(activityComponent);
            contactInfoBottomSheetFragment.lazyDependency = Lazies.lazy(ActivityComponent.lazyDependencyProvider(activityComponent));
            ScopedComponent scopedComponent = componentBuilder.scopedComponent;
            // Scoped fields are fetched from scopedComponent providers; the rest come from
            // activityComponent.
            contactInfoBottomSheetFragment.scopedDependency = (ScopedDependency) scopedComponent.scopedDependencyProvider.get();
            contactInfoBottomSheetFragment.lazyService = Lazies.lazy(ActivityComponent.lazyServiceProvider(activityComponent));
            contactInfoBottomSheetFragment.scopedService = (ScopedService) scopedComponent.scopedServiceProvider.get();
            contactInfoBottomSheetFragment.accessor = ComponentAccessors.getAccessor(activityComponent);
            contactInfoBottomSheetFragment.resourceHelper = FragmentResourceHelper.getResourceHelper(activityComponent);
            contactInfoBottomSheetFragment.activityDependency = activityComponent.getActivityDependency();
            contactInfoBottomSheetFragment.resourceManager = FragmentResourceHelper.getResourceManager(activityComponent);
            contactInfoBottomSheetFragment.resourceLoader = FragmentResourceHelper.getResourceLoader(activityComponent);
            contactInfoBottomSheetFragment.boundManager = ComponentBinder.getBoundManager(activityComponent);
            contactInfoBottomSheetFragment.holderService = (HolderService) ComponentHolder.holderServiceProvider(activityComponent.holder).get();
            contactInfoBottomSheetFragment.boundStore = ComponentBinder.getBoundStore(activityComponent);
        }
    }
}
