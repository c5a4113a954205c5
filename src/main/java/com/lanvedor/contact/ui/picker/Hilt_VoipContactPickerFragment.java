/*
 * Gives VoipContactPickerFragment a wrapped context and fills its dependencies on attach. Both
 * onAttach overloads make sure the wrapper exists and then call inject. inject runs the shared
 * ContactPickerInjector steps and then sets voipCallHelper and voipEnabled. getContext and
 * onGetLayoutInflater expose the wrapper. The injected flag keeps injection to the first call.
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
import X.PreconditionUtils;
import X.ViewModelHelper;
import X.VoipCallHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_VoipContactPickerFragment extends SelectedListContactPickerFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean wrapperNeeded;

    /**
     * Builds the wrapper only once, and wrapperNeeded is taken from the host context at the same
     * moment.
     */
    private void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.wrapperNeeded = ActivityContextChecker.isWrapperNeeded(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless a wrapper is needed; once built, the wrapper is what
        // callers receive.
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
        // Fails when an existing wrapper unwraps to another activity, so the fragment cannot carry
        // a wrapper across hosts.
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
        // Prevents a second injection when both onAttach overloads run for one attach.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // Only VoipContactPickerFragment may extend this class, or the cast throws
            // ClassCastException.
            VoipContactPickerFragment voipContactPickerFragment = (VoipContactPickerFragment) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) fragmentComponent;
            FragmentInjectionHelper.injectWaFragment(voipContactPickerFragment);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            // The returned holder is passed to most of the following steps, so this call has to
            // come first among them.
            ComponentHolder componentHolder = ContactPickerInjector.injectComponentHolder(activityComponent, voipContactPickerFragment);
            ContactPickerInjector.injectCoreDependencies(activityComponent, voipContactPickerFragment, ComponentBinder.getPickerBinding(activityComponent));
            ContactPickerInjector.injectHolderDependencies(activityComponent, componentHolder, voipContactPickerFragment, ViewModelHelper.getViewModelBinding(componentHolder));
            ContactPickerInjector.injectActivityDependencies(activityComponent, voipContactPickerFragment);
            ContactPickerInjector.injectFragmentComponentDependencies(componentBuilder, activityComponent, componentHolder, voipContactPickerFragment);
            ContactPickerInjector.injectCreatedDependencies(activityComponent, componentHolder, voipContactPickerFragment, ContactPickerInjector.createFragmentDependency(activityComponent, voipContactPickerFragment));
            ContactPickerInjector.injectSharedDependencies(activityComponent, componentHolder, FragmentBindingHelper.getFragmentBinding(activityComponent), voipContactPickerFragment);
            ContactPickerInjector.injectComponentBindings(componentBuilder, activityComponent, componentHolder, voipContactPickerFragment);
            ContactPickerInjector.injectRemainingDependencies(componentBuilder, activityComponent, componentHolder, voipContactPickerFragment, ContextBindingHelper.getContextBinding(componentHolder));
            // voipCallHelper comes from a provider. voipEnabled is read once from the activity
            // component and stored as it was at injection time.
            voipContactPickerFragment.voipCallHelper = (VoipCallHelper) ActivityComponent.getVoipCallHelperProvider(activityComponent).get();
            voipContactPickerFragment.voipEnabled = activityComponent.isVoipEnabled();
        }
    }
}
