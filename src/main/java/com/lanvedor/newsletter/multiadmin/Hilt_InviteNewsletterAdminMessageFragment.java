/*
 * Base class that gives the invite-message bottom sheet a wrapped context and injects its fields
 * on attach. initComponentManager creates the wrapper once, getContext returns it, and both
 * onAttach overloads build it before calling injectDialogFragment. The AndroidX onAttach(Context)
 * also calls onAttach(Activity) under an activity host, so injection is reached twice per attach
 * and the injected flag makes the second pass do nothing.
 */
package com.lanvedor.newsletter.multiadmin;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.ActivityContextChecker;
import X.FragmentComponent;
import X.FragmentResourceHelper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_InviteNewsletterAdminMessageFragment extends WDSBottomSheetDialogFragment {
    /**
     * Stays set after detach, and onAttach(Activity) checks it against the activity being
     * attached.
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
        // Returns null only when the fragment is detached and disableGetContextFix is false.
        // Otherwise it returns the wrapper, creating it on the first call.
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
        // Passes false, and so fails, when the kept wrapper wraps a different activity. A first
        // attach has no wrapper yet and passes.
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
            // Marking the flag first means a failed injection is not retried on a later attach.
            this.injected = true;
            InviteNewsletterAdminMessageFragment inviteNewsletterAdminMessageFragment = (InviteNewsletterAdminMessageFragment) this;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(inviteNewsletterAdminMessageFragment);
            // The activity component is resolved from this fragment and its fragment component,
            // and all seven fields below are read from it.
            ActivityComponent activityComponent = ComponentResolver.resolveActivityComponent(inviteNewsletterAdminMessageFragment, fragmentComponent);
            inviteNewsletterAdminMessageFragment.chatManager = ComponentBinder.getChatManager(activityComponent);
            inviteNewsletterAdminMessageFragment.resourceHelper = FragmentResourceHelper.getResourceHelper(activityComponent);
            inviteNewsletterAdminMessageFragment.messageStore = FragmentResourceHelper.getMessageStore(activityComponent);
            inviteNewsletterAdminMessageFragment.clock = AbPropsFlags.getClock(activityComponent);
            inviteNewsletterAdminMessageFragment.networkManager = ComponentBinder.getNetworkManager(activityComponent);
            inviteNewsletterAdminMessageFragment.config = FragmentResourceHelper.getConfig(activityComponent);
            inviteNewsletterAdminMessageFragment.eventBus = ComponentBinder.getEventBus(activityComponent);
        }
    }
}
