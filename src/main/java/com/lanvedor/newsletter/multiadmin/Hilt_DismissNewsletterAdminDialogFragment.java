/*
 * Base class that hooks dependency injection into the dismiss dialog fragment. It wraps the host
 * context once, returns that wrapper from getContext, and fills the subclass's fields when the
 * fragment attaches. The AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when an
 * activity hosts the fragment, so both overrides run and each calls injectDialogFragment. The
 * injected flag keeps the second call from injecting again.
 */
package com.lanvedor.newsletter.multiadmin;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ContextWrapperUnwrapper;
import X.DialogHelperFactory;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_DismissNewsletterAdminDialogFragment extends WaDialogFragment {
    /**
     * Built on first need and never cleared, so it survives a detach and reattach of the same
     * instance.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While the fragment has no base context this returns null, unless disableGetContextFix
        // was set from the context seen when the wrapper was built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        if (contextWrapper != null) {
            // An existing wrapper must belong to the activity being attached
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
                z = false;
            }
        }
        // checkState gets false when a kept wrapper unwraps to another activity, for example when
        // this instance reattaches to a new activity after its first wrapper was made.
        Preconditions2.checkState(z);
        initComponentManager();
        injectDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectDialogFragment();
    }

    // Injects the dependencies only once
    @Override
    public void injectDialogFragment() {
        if (!this.injected) {
            // The flag is set before any field is filled, so if injection throws, a later attach
            // does not try again.
            this.injected = true;
            DismissNewsletterAdminDialogFragment dismissNewsletterAdminDialogFragment = (DismissNewsletterAdminDialogFragment) this;
            ActivityComponent activityComponent = ((ComponentBuilder) AbPropsFlags.getFragmentComponent(dismissNewsletterAdminDialogFragment)).activityComponent;
            ActivityComponentFactory.injectBaseFields(activityComponent, dismissNewsletterAdminDialogFragment);
            dismissNewsletterAdminDialogFragment.adminManager = ComponentBinder.getAdminManager(activityComponent);
            dismissNewsletterAdminDialogFragment.dialogHelper = DialogHelperFactory.create(ActivityComponent.getDialogHelperProvider(activityComponent));
        }
    }
}
