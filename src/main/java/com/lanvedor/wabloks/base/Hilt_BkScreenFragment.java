/*
 * Gives screen fragments a lazily created component and fills their fields from it when they
 * attach. Both onAttach overloads build the wrapped context and then call injectDependencies,
 * which takes one of two paths. A Hilt_BkFcsPreloadingScreenFragment instance gets its component
 * from AbPropsFlags.fragmentComponent plus an extra preloading dependency; any other instance gets
 * its component from generatedComponent. generatedComponent creates its ContextWrapperUnwrapper
 * under componentLock on first use and delegates to it afterwards.
 */
package com.lanvedor.wabloks.base;

import X.FragmentContextWrapper;

import X.ErrorFactory;
import X.ComponentInjector;
import X.ScreenConfig;
import X.GeneratedComponentOwner;
import X.ProviderWrapper;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ViewModelFactoryWrapper;
import X.IntegerConstants;
import X.ActivityComponent;
import X.ComponentHolder;
import X.ViewModelFactory;
import X.ComponentBuilder;
import X.Strings;
import X.AbPropsFlags;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_BkScreenFragment extends BkFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile ContextWrapperUnwrapper componentManager;
    public final Object componentLock = IntegerConstants.newLock();
    /**
     * Guards only the non-preloading path; the preloading subclass uses its own preloadingInjected
     * flag instead.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = Strings.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        // Marks the super-call requirement as met without calling super.onAttach(activity), unlike
        // the Context overload below.
        this.mCalled = true;
        // An existing component context must belong to the activity being attached.
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectDependencies();
    }

    public void injectDependencies() {
        // The preloading subclass takes a separate path, with its own flag and its own component
        // lookup.
        if (this instanceof Hilt_BkFcsPreloadingScreenFragment) {
            Hilt_BkFcsPreloadingScreenFragment hiltPreloadingFragment = (Hilt_BkFcsPreloadingScreenFragment) this;
            if (!hiltPreloadingFragment.preloadingInjected) {
                hiltPreloadingFragment.preloadingInjected = true;
                FragmentComponent fragmentComponent = AbPropsFlags.fragmentComponent(hiltPreloadingFragment);
                BkFcsPreloadingScreenFragment preloadingFragment = (BkFcsPreloadingScreenFragment) hiltPreloadingFragment;
                ComponentBuilder componentBuilder = (ComponentBuilder) fragmentComponent;
                // Both paths take the activity component from the builder. They then assign
                // fragmentDependency as a lazy provider, screenConfig from its provider and
                // errorHandler, all before the shared injectScreenFragment call.
                ActivityComponent activityComponent = componentBuilder.activityComponent;
                ((BkFragment) preloadingFragment).fragmentDependency = ProviderWrapper.lazy(ActivityComponent.fragmentDependencyProvider(activityComponent));
                ((BkFragment) preloadingFragment).screenConfig = (ScreenConfig) ActivityComponent.screenConfigProvider(activityComponent).get();
                ((BkScreenFragment) preloadingFragment).errorHandler = ErrorFactory.create(activityComponent);
                ComponentHolder componentHolder = activityComponent.componentHolder;
                ComponentInjector.injectScreenFragment(componentBuilder, activityComponent, componentHolder, preloadingFragment);
                // Only the preloading path sets this field, reading it from the same holder after
                // injectScreenFragment has run.
                preloadingFragment.preloadingDependency = ComponentHolder.preloadingDependency(componentHolder);
            }
        } else if (!this.injected) {
            this.injected = true;
            // Goes through generatedComponent, so the first injection also creates the component
            // manager.
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            BkScreenFragment screenFragment = (BkScreenFragment) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) fragmentComponent;
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            ((BkFragment) screenFragment).fragmentDependency = ProviderWrapper.lazy(ActivityComponent.fragmentDependencyProvider(activityComponent));
            ((BkFragment) screenFragment).screenConfig = (ScreenConfig) ActivityComponent.screenConfigProvider(activityComponent).get();
            screenFragment.errorHandler = ErrorFactory.create(activityComponent);
            ComponentInjector.injectScreenFragment(componentBuilder, activityComponent, activityComponent.componentHolder, screenFragment);
            return;
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        // The framework's default factory is wrapped together with this fragment.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager.
        if (this.componentManager == null) {
            // The second check inside the lock keeps racing threads from each creating a manager:
            // if A and B both see null, A creates it, and B then finds it set and skips creation.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ContextWrapperUnwrapper(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
