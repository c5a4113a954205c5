/*
 * Base fragment for AiPlannerFragment that supplies its layout and wires dependency injection.
 * Context, layout inflater and view-model factory requests are routed through a context wrapper
 * that is built once. The component behind injection is created lazily and at most once under a
 * lock. Both onAttach overloads share the injected flag, so the subclass is injected only on the
 * first attach.
 */
package com.lanvedor.planner;

import X.FragmentContextWrapper;

import X.ComponentManager;
import X.FragmentComponent;
import X.FragmentComponentImpl;
import X.GeneratedComponentOwner;
import X.GetContextFix;
import X.MiscHelpers;
import X.SharedUtils;
import X.StateChecks;
import X.ViewModelFactories;
import X.ViewModelFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

public abstract class Hilt_AiPlannerFragment extends Fragment implements GeneratedComponentOwner {
    /**
     * Created on the first initializeComponentContext call and reused afterwards.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a fully published
     * manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = MiscHelpers.newLock();
    /**
     * Shared by both onAttach overloads to prevent double injection.
     */
    public boolean injected = false;

    public Hilt_AiPlannerFragment() {
        // The layout resource is handed to the Fragment constructor, so the base class inflates
        // it.
        super(R.layout.fragment_ai_planner);
    }

    private void initializeComponentContext() {
        // The wrapper and the fix flag are computed together, once, from the base context present
        // at that moment.
        if (this.componentContext == null) {
            this.componentContext = SharedUtils.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = GetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is null and the fix flag is off. In every other
        // case the wrapper is returned.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater so that views created by this fragment get the fragment-aware
        // context.
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        this.A0W = true;
        ContextWrapper contextWrapper = this.componentContext;
        // If the wrapper already exists and resolves to a different activity than the one
        // attaching, the state check below fails.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        StateChecks.checkState(attachedToSameActivity);
        initializeComponentContext();
        // A later attach, through either overload, skips injection once this flag is set.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            AiPlannerFragment aiPlannerFragment = (AiPlannerFragment) this;
            FragmentComponentImpl.injectAiPlannerFragment((FragmentComponentImpl) component, aiPlannerFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The base attach runs first, so super.getContext() is available when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            AiPlannerFragment aiPlannerFragment = (AiPlannerFragment) this;
            FragmentComponentImpl.injectAiPlannerFragment((FragmentComponentImpl) component, aiPlannerFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        ComponentManager manager = this.componentManager;
        if (manager == null) {
            // Double-checked locking: the second read inside the lock stops two threads from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                manager = this.componentManager;
                if (manager == null) {
                    manager = SharedUtils.createComponentManager(this);
                    this.componentManager = manager;
                }
            }
        }
        // Every call delegates to the same cached manager.
        return manager.generatedComponent();
    }
}
