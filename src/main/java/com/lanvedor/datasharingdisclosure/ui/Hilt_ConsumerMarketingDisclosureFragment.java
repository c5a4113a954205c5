/*
 * Attaches the fragment to a wrapped component context and fills in the consumer-marketing
 * fragment's dependencies once. Both onAttach overloads build the wrapper if it is absent and then
 * call inject. getContext and onGetLayoutInflater hand out that wrapper, so views and lookups see
 * it. inject reads the fragment component and derives an activity component from it. It then fills
 * presenter, marketingComponent and the two wrapped providers from that component's holder.
 */
package com.lanvedor.datasharingdisclosure.ui;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentHolder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import X.Preconditions2;
import X.ProviderWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_ConsumerMarketingDisclosureFragment extends DisclosureFragment {
    /**
     * Created lazily by ensureComponentContext and then kept for the fragment's lifetime; it wraps
     * whatever super.getContext() returned at that moment.
     */
    public ContextWrapper componentContext;
    /**
     * Records whether the base context was an activity context, so that getContext keeps returning
     * the wrapper even after super.getContext() becomes null.
     */
    public boolean contextInjected;
    /**
     * Guards inject so that a second attach cannot overwrite fields that are already injected.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must unwrap to this same activity, so reattaching to a different
        // activity fails the check instead of reusing a stale context.
        Preconditions2.checkArgument(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextInjected = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getComponent(this);
            // The cast holds only when the runtime instance is a
            // ConsumerMarketingDisclosureFragment; any other subclass fails here with a
            // ClassCastException.
            ConsumerMarketingDisclosureFragment consumerMarketingDisclosureFragment = (ConsumerMarketingDisclosureFragment) this;
            ActivityComponent activityComponent = FragmentInjector.createComponent(consumerMarketingDisclosureFragment, fragmentComponent);
            ((DisclosureFragment) consumerMarketingDisclosureFragment).presenter = ComponentBinder.bindComponent(activityComponent);
            // The marketing component and both providers are all taken from this one holder, so
            // they share the activity component's scope.
            ComponentHolder componentHolder = activityComponent.componentHolder;
            consumerMarketingDisclosureFragment.marketingComponent = ComponentResolver.resolve(componentHolder);
            consumerMarketingDisclosureFragment.marketingProvider = ProviderWrapper.wrap(ComponentHolder.getMarketingProvider(componentHolder));
            consumerMarketingDisclosureFragment.disclosureProvider = ProviderWrapper.wrap(ComponentHolder.getDisclosureProvider(componentHolder));
        }
    }
}
