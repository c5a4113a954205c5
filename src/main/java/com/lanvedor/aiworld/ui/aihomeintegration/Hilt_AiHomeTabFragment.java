/*
 * Wraps the fragment's context and fills AiHomeTabFragment's dependencies once when it is
 * attached. The context wrapping and the attach checks match the AI world base class, but inject()
 * first runs the base injection helper and then sets four fields. Three come from lazy providers
 * in the app or activity component, and the fourth, the analytics, is taken from the app
 * component. The cast to AiHomeTabFragment limits this base to that subclass, and the component
 * returned for it must be a FragmentComponentImpl.
 */
package com.lanvedor.aiworld.ui.aihomeintegration;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.AppComponent;
import X.CommonHelpers;
import X.ContextWrapperUnwrapper;
import X.FragmentComponentImpl;
import X.GeneratedComponent;
import X.InjectionHelpers;
import X.ProviderFactory;
import X.RuntimeHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_AiHomeTabFragment extends WaFragment {

    public Hilt_AiHomeTabFragment() {
        injected = false;
    }

    public boolean injected;
    public ContextWrapper contextWrapper;
    public boolean hasContextAttached;

    /**
     * Creates the wrapper only once, and records the checker's result at the same time.
     */
    private void injectContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = CommonHelpers.wrapContext(super.A1k(), this);
            this.hasContextAttached = ActivityContextChecker.isContextFixDisabled(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Returns null only when the superclass has no context and the flag is false; otherwise it
        // returns the wrapper.
        if (super.A1k() == null && !this.hasContextAttached) {
            return null;
        }
        injectContextWrapper();

        return this.contextWrapper;
    }

    @Override
    public LayoutInflater A1l(Bundle savedState) {
        LayoutInflater inflater = super.A1l(savedState);
        return FragmentContextWrapper.inflaterFor(inflater, this);
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // A wrapper that already exists must unwrap to the activity being attached, or the state
        // check fails; with no wrapper the check passes.
        if (contextWrapper != null) {
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
                z = true;
            } else {
                z = false;
            }
        }

        RuntimeHelpers.checkState(z);
        injectContextWrapper();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        injectContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // The flag makes a second attach callback skip injection.
        if (!this.injected) {
            this.injected = true;

            GeneratedComponent component = InjectionHelpers.componentOf(this);
            AiHomeTabFragment aiWorldFragment = (AiHomeTabFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            // The base injection runs before this class's own fields are set.
            InjectionHelpers.injectBase(aiWorldFragment);
            AppComponent appComponent = fragmentComponent.appComponent;

            // botAccountManager is backed by the app component's botGatingProvider.
            aiWorldFragment.botAccountManager = ProviderFactory.lazy(appComponent.botGatingProvider);
            // The onboarding controller comes from the activity component and not the app
            // component, so it follows the activity the fragment is attached to.
            aiWorldFragment.botOnboardingActivityController = ProviderFactory.lazy(fragmentComponent.activityComponent.botOnboardingControllerProvider);
            aiWorldFragment.botTosManager = ProviderFactory.lazy(appComponent.botTosManagerProvider);
            aiWorldFragment.aiHomeAnalytics = InjectionHelpers.aiHomeAnalyticsOf(appComponent);
        }
    }
}
