/*
 * Base class that gives the select-new-owner fragment a context wrapper and fills its fields by
 * injection. The wrapper is created once in initComponentManager and returned by getContext, and
 * each onAttach overload builds it before calling injectFragment. The AndroidX onAttach(Context)
 * calls onAttach(Activity) under an activity host, so injectFragment runs twice per attach and the
 * injected flag turns the second run into a no-op.
 */
package com.lanvedor.newsletter.multiadmin;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.BucketMerger;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ContextWrapperUnwrapper;
import X.FragmentInjector;
import X.FragmentResourceHelper;
import X.Preconditions2;
import X.SelectOwnerController;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_NewsletterSelectNewOwnerFragment extends WaFragment {
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void initComponentManager() {
        // Only the first call builds the wrapper and reads disableGetContextFix, both from the
        // base context at that moment.
        if (this.componentManager == null) {
            this.componentManager = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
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
        // For example, an instance first attached to one activity and later to another fails here,
        // because its kept wrapper still wraps the first activity.
        Preconditions2.checkState(z);
        initComponentManager();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    // Injects the dependencies only once
    @Override
    public void injectFragment() {
        if (!this.injected) {
            // Set before injecting, so an exception below leaves the fragment marked injected and
            // a later attach will not retry.
            this.injected = true;
            NewsletterSelectNewOwnerFragment newsletterSelectNewOwnerFragment = (NewsletterSelectNewOwnerFragment) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) AbPropsFlags.getFragmentComponent(newsletterSelectNewOwnerFragment);
            // Base fragment fields go in first. All remaining fields except selectOwnerController
            // come from activityComponent.
            BucketMerger.injectBaseFragment(newsletterSelectNewOwnerFragment);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            newsletterSelectNewOwnerFragment.chatManager = ComponentBinder.getChatManager(activityComponent);
            newsletterSelectNewOwnerFragment.contactStore = FragmentInjector.getContactStore(activityComponent);
            newsletterSelectNewOwnerFragment.messageStore = FragmentResourceHelper.getMessageStore(activityComponent);
            // selectOwnerController comes from a provider held on componentBuilder itself, and its
            // get() result is cast.
            newsletterSelectNewOwnerFragment.selectOwnerController = (SelectOwnerController) componentBuilder.selectOwnerControllerProvider.get();
            newsletterSelectNewOwnerFragment.meManager = ComponentBinder.getMeManager(activityComponent);
            newsletterSelectNewOwnerFragment.config = FragmentInjector.getNewsletterConfig(activityComponent);
            // clock is filled by FragmentInjector.getAdminCache and contactStore by
            // getContactStore, so the getter, not the field name, decides what each field holds.
            newsletterSelectNewOwnerFragment.clock = FragmentInjector.getAdminCache(activityComponent);
        }
    }
}
