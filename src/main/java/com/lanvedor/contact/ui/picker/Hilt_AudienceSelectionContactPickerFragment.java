/*
 * Gives AudienceSelectionContactPickerFragment a wrapped context and fills its dependencies when
 * it attaches. Both onAttach overloads first make sure the wrapper exists through injectContext
 * and then call inject. inject takes the fragment's FragmentComponent, runs the
 * ContactPickerInjector steps and sets storage. getContext and onGetLayoutInflater hand out the
 * wrapper, so context lookups and inflated views go through it. The injected flag lets inject do
 * its work only on the first call.
 */
package com.lanvedor.contact.ui.picker;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ContactPickerInjector;
import X.ContextBindingHelper;
import X.ContextWrapperUnwrapper;
import X.FragmentBindingHelper;
import X.FragmentComponent;
import X.FragmentInjectionHelper;
import X.FragmentResourceHelper;
import X.PreconditionUtils;
import X.ViewModelHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_AudienceSelectionContactPickerFragment extends SelectedListContactPickerFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean wrapperNeeded;

    /**
     * The wrapper is created only once. wrapperNeeded is computed from the same host context at
     * that moment and is not reassigned afterwards.
     */
    private void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.wrapperNeeded = ActivityContextChecker.isWrapperNeeded(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while unattached unless a wrapper is needed. When wrapperNeeded is true the
        // wrapper already exists and is returned even after the host context is gone.
        if (super.getContext() == null && !this.wrapperNeeded) {
            return null;
        }
        injectContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity, so the fragment cannot
        // attach to a new host while keeping the old wrapper.
        PreconditionUtils.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        injectContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    @Override
    public void inject() {
        // Both onAttach overloads can run for one attach, and this flag limits injection to the
        // first call.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // The cast requires this instance to be an AudienceSelectionContactPickerFragment; any
            // other subclass fails with ClassCastException.
            AudienceSelectionContactPickerFragment audienceSelectionContactPickerFragment = (AudienceSelectionContactPickerFragment) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) fragmentComponent;
            FragmentInjectionHelper.injectWaFragment(audienceSelectionContactPickerFragment);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            // The holder returned here is passed to most of the later steps, so this call must
            // stay ahead of them.
            ComponentHolder componentHolder = ContactPickerInjector.injectComponentHolder(activityComponent, audienceSelectionContactPickerFragment);
            ContactPickerInjector.injectCoreDependencies(activityComponent, audienceSelectionContactPickerFragment, ComponentBinder.getPickerBinding(activityComponent));
            ContactPickerInjector.injectHolderDependencies(activityComponent, componentHolder, audienceSelectionContactPickerFragment, ViewModelHelper.getViewModelBinding(componentHolder));
            ContactPickerInjector.injectActivityDependencies(activityComponent, audienceSelectionContactPickerFragment);
            ContactPickerInjector.injectFragmentComponentDependencies(componentBuilder, activityComponent, componentHolder, audienceSelectionContactPickerFragment);
            ContactPickerInjector.injectCreatedDependencies(activityComponent, componentHolder, audienceSelectionContactPickerFragment, ContactPickerInjector.createFragmentDependency(activityComponent, audienceSelectionContactPickerFragment));
            ContactPickerInjector.injectSharedDependencies(activityComponent, componentHolder, FragmentBindingHelper.getFragmentBinding(activityComponent), audienceSelectionContactPickerFragment);
            ContactPickerInjector.injectComponentBindings(componentBuilder, activityComponent, componentHolder, audienceSelectionContactPickerFragment);
            ContactPickerInjector.injectRemainingDependencies(componentBuilder, activityComponent, componentHolder, audienceSelectionContactPickerFragment, ContextBindingHelper.getContextBinding(componentHolder));
            // storage is the field set here beyond the ContactPickerInjector steps shared with the
            // other picker fragments.
            audienceSelectionContactPickerFragment.storage = FragmentResourceHelper.getStorage(activityComponent);
        }
    }
}
