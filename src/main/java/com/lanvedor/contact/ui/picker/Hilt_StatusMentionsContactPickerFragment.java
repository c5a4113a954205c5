/*
 * Gives StatusMentionsContactPickerFragment a wrapped context and fills its dependencies on
 * attach. Both onAttach overloads make sure the wrapper exists and then call inject. inject runs
 * the same ContactPickerInjector steps as the other picker fragments and then sets
 * mentionsProvider, displayConstants and previewTracker. getContext and onGetLayoutInflater expose
 * the wrapper, and the injected flag limits injection to the first call.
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
import X.DisplayConstants;
import X.FragmentBindingHelper;
import X.FragmentComponent;
import X.FragmentInjectionHelper;
import X.MentionsProvider;
import X.PreconditionUtils;
import X.PreviewTracker;
import X.ViewModelHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_StatusMentionsContactPickerFragment extends SelectedListContactPickerFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean wrapperNeeded;

    /**
     * Creates the wrapper only when none exists. wrapperNeeded is read from the host context at
     * that moment and kept thereafter.
     */
    private void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.wrapperNeeded = ActivityContextChecker.isWrapperNeeded(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned while there is no host context and no wrapper is needed. Otherwise the
        // single wrapper is created if necessary and returned.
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
        // Fails if the fragment already holds a wrapper for a different activity.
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
        // Both onAttach overloads can reach this for one attach, so the flag lets only the first
        // call inject.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // The cast requires a StatusMentionsContactPickerFragment; any other subclass throws
            // ClassCastException here.
            StatusMentionsContactPickerFragment statusMentionsContactPickerFragment = (StatusMentionsContactPickerFragment) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) fragmentComponent;
            FragmentInjectionHelper.injectWaFragment(statusMentionsContactPickerFragment);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            // The holder created here is an argument to most of the later calls, so it must be
            // created before them.
            ComponentHolder componentHolder = ContactPickerInjector.injectComponentHolder(activityComponent, statusMentionsContactPickerFragment);
            ContactPickerInjector.injectCoreDependencies(activityComponent, statusMentionsContactPickerFragment, ComponentBinder.getPickerBinding(activityComponent));
            ContactPickerInjector.injectHolderDependencies(activityComponent, componentHolder, statusMentionsContactPickerFragment, ViewModelHelper.getViewModelBinding(componentHolder));
            ContactPickerInjector.injectActivityDependencies(activityComponent, statusMentionsContactPickerFragment);
            ContactPickerInjector.injectFragmentComponentDependencies(componentBuilder, activityComponent, componentHolder, statusMentionsContactPickerFragment);
            ContactPickerInjector.injectCreatedDependencies(activityComponent, componentHolder, statusMentionsContactPickerFragment, ContactPickerInjector.createFragmentDependency(activityComponent, statusMentionsContactPickerFragment));
            ContactPickerInjector.injectSharedDependencies(activityComponent, componentHolder, FragmentBindingHelper.getFragmentBinding(activityComponent), statusMentionsContactPickerFragment);
            ContactPickerInjector.injectComponentBindings(componentBuilder, activityComponent, componentHolder, statusMentionsContactPickerFragment);
            ContactPickerInjector.injectRemainingDependencies(componentBuilder, activityComponent, componentHolder, statusMentionsContactPickerFragment, ContextBindingHelper.getContextBinding(componentHolder));
            // These three fields are set after the shared steps. mentionsProvider and
            // previewTracker are taken from providers at injection time.
            statusMentionsContactPickerFragment.mentionsProvider = (MentionsProvider) activityComponent.mentionsProvider.get();
            statusMentionsContactPickerFragment.displayConstants = DisplayConstants.getDisplayConstants(activityComponent);
            statusMentionsContactPickerFragment.previewTracker = (PreviewTracker) ActivityComponent.getPreviewTrackerProvider(activityComponent).get();
        }
    }
}
