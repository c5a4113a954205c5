/*
 * Gives ContactPickerFragment a wrapped context and runs its dependency injection when it
 * attaches. injectContext builds the wrapper once, and getContext and onGetLayoutInflater expose
 * it. Both onAttach overloads call injectContext followed by inject. inject runs the
 * ContactPickerInjector steps once, guarded by the injected flag, using the activity component and
 * the component holder it creates.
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

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_ContactPickerFragment extends WaFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean wrapperNeeded;

    /**
     * The wrapper is created only while the field is null. wrapperNeeded is set from the host
     * context at the same time and is not recomputed.
     */
    private void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.wrapperNeeded = ActivityContextChecker.isWrapperNeeded(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless a wrapper is needed. If one is needed, the
        // wrapper created earlier is returned even when no host context is present.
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
        // Fails when an existing wrapper belongs to another activity, so a reattach to a different
        // host is rejected.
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
        // Guards against a second injection when both onAttach overloads run for one attach.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // This class must be extended only by ContactPickerFragment, or the cast throws
            // ClassCastException.
            ContactPickerFragment contactPickerFragment = (ContactPickerFragment) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) fragmentComponent;
            FragmentInjectionHelper.injectWaFragment(contactPickerFragment);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            // injectWaFragment runs first. The holder created here then feeds most of the
            // following steps, so this call has to precede them.
            ComponentHolder componentHolder = ContactPickerInjector.injectComponentHolder(activityComponent, contactPickerFragment);
            ContactPickerInjector.injectCoreDependencies(activityComponent, contactPickerFragment, ComponentBinder.getPickerBinding(activityComponent));
            ContactPickerInjector.injectHolderDependencies(activityComponent, componentHolder, contactPickerFragment, ViewModelHelper.getViewModelBinding(componentHolder));
            ContactPickerInjector.injectActivityDependencies(activityComponent, contactPickerFragment);
            ContactPickerInjector.injectFragmentComponentDependencies(componentBuilder, activityComponent, componentHolder, contactPickerFragment);
            ContactPickerInjector.injectCreatedDependencies(activityComponent, componentHolder, contactPickerFragment, ContactPickerInjector.createFragmentDependency(activityComponent, contactPickerFragment));
            ContactPickerInjector.injectSharedDependencies(activityComponent, componentHolder, FragmentBindingHelper.getFragmentBinding(activityComponent), contactPickerFragment);
            ContactPickerInjector.injectComponentBindings(componentBuilder, activityComponent, componentHolder, contactPickerFragment);
            ContactPickerInjector.injectRemainingDependencies(componentBuilder, activityComponent, componentHolder, contactPickerFragment, ContextBindingHelper.getContextBinding(componentHolder));
        }
    }
}
