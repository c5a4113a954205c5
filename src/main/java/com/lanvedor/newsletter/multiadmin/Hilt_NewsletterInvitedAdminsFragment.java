/*
 * Base class that wires injection into the invited-admins fragment through a wrapped context,
 * built once and returned by getContext, and field injection on attach. Both onAttach overloads
 * create the wrapper and then call injectFragment. The AndroidX onAttach(Context) also calls
 * onAttach(Activity) when an activity hosts the fragment, so injectFragment is entered twice and
 * the injected flag stops the repeat. Most fields come from the activity component, and one comes
 * from a provider on the parent component.
 */
package com.lanvedor.newsletter.multiadmin;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.BucketMerger;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ContextWrapperUnwrapper;
import X.FragmentInjector;
import X.FragmentResourceHelper;
import X.InvitedAdminsController;
import X.NewsletterAdminRepository;
import X.Preconditions2;
import X.ProviderHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_NewsletterInvitedAdminsFragment extends WaFragment {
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
        // Gives null while detached unless disableGetContextFix is set. In every other case it
        // returns the lazily built wrapper in place of the host context.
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
        // A wrapper kept from an earlier attach must unwrap to this activity, or checkState gets
        // false. On a first attach there is no wrapper and the check passes.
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
            this.injected = true;
            NewsletterInvitedAdminsFragment newsletterInvitedAdminsFragment = (NewsletterInvitedAdminsFragment) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) AbPropsFlags.getFragmentComponent(newsletterInvitedAdminsFragment);
            // Base fragment fields are injected before the subclass's own fields are read from
            // activityComponent.
            BucketMerger.injectBaseFragment(newsletterInvitedAdminsFragment);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            // Each field holds whatever the getter on its right returns. For example,
            // viewModelFactory is filled by FragmentInjector.getContactStore, so read the getter
            // rather than the field name.
            newsletterInvitedAdminsFragment.viewModelFactory = FragmentInjector.getContactStore(activityComponent);
            newsletterInvitedAdminsFragment.resourceHelper = FragmentResourceHelper.getMessageStore(activityComponent);
            // This provider is taken from parentComponent, not from activityComponent, and its
            // get() result is cast to InvitedAdminsController.
            newsletterInvitedAdminsFragment.invitedAdminsController = (InvitedAdminsController) ProviderHelper.getInvitedAdminsControllerProvider(componentBuilder.parentComponent).get();
            newsletterInvitedAdminsFragment.meManager = ComponentBinder.getMeManager(activityComponent);
            newsletterInvitedAdminsFragment.contactStore = FragmentInjector.getNewsletterConfig(activityComponent);
            newsletterInvitedAdminsFragment.newsletterAdminRepository = (NewsletterAdminRepository) ActivityComponent.getNewsletterAdminRepositoryProvider(activityComponent).get();
            newsletterInvitedAdminsFragment.adminCache = FragmentInjector.getAdminCache(activityComponent);
        }
    }
}
