/*
 * Base class for CommunityExitDialogFragment that gives the dialog a wrapped context and fills its
 * dependency fields. An attach through A1m with an Activity or A1v with a Context calls
 * ensureComponentContext to build componentContext once, then calls inject, which the injected
 * flag limits to one pass. The A1k override hands out that wrapper in place of the superclass
 * context, and A1l passes the superclass inflater through FragmentContextWrapper.inflaterFor. The
 * three public fields are the state these methods share across the attach calls.
 */
package com.lanvedor.community;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ActivityComponentFactory;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.ExitDialogHelper;
import X.FragmentComponent;
import X.FragmentResourceHelper;
import X.LazyWrapper;
import X.Preconditions2;
import X.ViewModelOwner2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_CommunityExitDialogFragment extends WaDialogFragment {
    /**
     * Set at the start of inject, before any field is assigned, so if a lookup below fails, a
     * later attach call does not retry the injection.
     */
    public boolean injected = false;
    /**
     * Taken from the superclass context when the wrapper is built; once true, it lets A1k keep
     * returning the wrapper after the superclass A1k yields null.
     */
    public boolean isInjectedContext;
    public ContextWrapper componentContext;

    /**
     * Builds the wrapper only on the first call; later calls leave componentContext and
     * isInjectedContext as they are, so both stay tied to the first context seen.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.isInjectedContext = ActivityContextChecker.isActivityContext(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Example: before any attach, super.A1k() is null and isInjectedContext is false, so null
        // is returned and no wrapper is built around a null context.
        if (super.A1k() == null && !this.isInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle savedInstanceState) {
        LayoutInflater result = super.A1l(savedInstanceState);
        return FragmentContextWrapper.inflaterFor(result, this);
    }

    @Override
    public void A1m(Activity activity) {
        boolean sameActivity = true;
        super.A1m(activity);
        // An existing component context must belong to the activity being attached.
        if (this.componentContext != null) {
            if (ContextWrapperUnwrapper.unwrap(this.componentContext) != activity) {
                sameActivity = false;
            }
        }
        // If a wrapper was built during an earlier attach to activity X and this call passes
        // activity Y, sameActivity is false and the check receives false; a first attach, or a
        // repeat with X, passes true.
        Preconditions2.checkState(sameActivity);
        ensureComponentContext();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // A1m and A1v can both reach here for one attach; the flag turns the second call into a
        // no-op.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            CommunityExitDialogFragment communityExitDialogFragment = (CommunityExitDialogFragment) this;
            ViewModelOwner2 viewModelOwner2 = ((ComponentBuilder) fragmentComponent).viewModelOwner;
            // The shared dialog-fragment setup from ActivityComponentFactory runs before the
            // subclass fields below are assigned.
            ActivityComponentFactory.injectDialogFragment(viewModelOwner2, communityExitDialogFragment);
            communityExitDialogFragment.navigator = ComponentResolver.getNavigator(viewModelOwner2.componentHolder);
            communityExitDialogFragment.communityRepository = ComponentBinder.getCommunityRepository(viewModelOwner2);
            // Fields ending in Lazy store a LazyWrapper around a provider, whereas helper calls
            // get() on its provider here, during attach.
            communityExitDialogFragment.storeLazy = LazyWrapper.of(viewModelOwner2.storeProvider);
            communityExitDialogFragment.analyticsLazy = LazyWrapper.of(ComponentHolder.getAnalyticsProvider(viewModelOwner2.componentHolder));
            communityExitDialogFragment.helper = (ExitDialogHelper) viewModelOwner2.exitDialogHelperProvider.get();
            communityExitDialogFragment.logger = ComponentBinder.getLogger(viewModelOwner2);
            communityExitDialogFragment.resources = FragmentResourceHelper.getResources(viewModelOwner2.componentHolder);
            communityExitDialogFragment.preferences = FragmentResourceHelper.getPreferences(viewModelOwner2);
            communityExitDialogFragment.messageLazy = LazyWrapper.of(ViewModelOwner2.getMessageProvider(viewModelOwner2));
            communityExitDialogFragment.dialogBuilder = ComponentBinder.getDialogBuilder(viewModelOwner2);
            communityExitDialogFragment.viewHelper = ComponentBinder.getViewHelper(viewModelOwner2);
            communityExitDialogFragment.eventBus = ComponentBinder.getEventBus(viewModelOwner2);
            communityExitDialogFragment.clock = FragmentResourceHelper.getClock(viewModelOwner2);
            communityExitDialogFragment.abProps = ComponentBinder.getAbProps(viewModelOwner2);
            communityExitDialogFragment.sessionManager = ComponentBinder.getSessionManager(viewModelOwner2);
        }
    }
}
