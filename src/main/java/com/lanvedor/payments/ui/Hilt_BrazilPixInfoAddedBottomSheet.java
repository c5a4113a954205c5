/*
 * Prepares a bottom sheet for its subclass BrazilPixInfoAddedBottomSheet by wrapping its context
 * once and injecting four provider fields once. Each onAttach overload calls initComponentContext
 * and then inject. inject finds the activity component for this fragment and stores wrapped
 * providers instead of calling get() on them. getContext returns the wrapper, and
 * onGetLayoutInflater returns the inflater from FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ProviderWrapper;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ComponentHolder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BrazilPixInfoAddedBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextResolved;
    /**
     * Turned on before the lookups, so a second attach leaves the four providers as first
     * assigned.
     */
    public boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = ArrayListUtils.wrapContext(super.getContext(), this);
            contextResolved = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextResolved) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity =
                componentContext == null || ContextWrapperUnwrapper.unwrap(componentContext) == activity;
        // Reference check: it fails only when a wrapper already exists and unwraps to an activity
        // other than the one now attaching.
        Preconditions2.checkArgument(sameActivity);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Each provider passes through ProviderWrapper.wrap before it is stored. One comes
            // from the holder and three come from static ActivityComponent accessors.
            ActivityComponent activityComponent = FragmentInjector.activityComponentFor((BrazilPixInfoAddedBottomSheet) this, AbPropsFlags.fragmentComponentOf(this));
            ((BrazilPixInfoAddedBottomSheet) this).firstProvider = ProviderWrapper.wrap(ComponentHolder.getInfoDependencyProvider(activityComponent.holder));
            ((BrazilPixInfoAddedBottomSheet) this).secondProvider = ProviderWrapper.wrap(ActivityComponent.getSettingsDependencyProvider(activityComponent));
            ((BrazilPixInfoAddedBottomSheet) this).thirdProvider = ProviderWrapper.wrap(ActivityComponent.getBinderProvider(activityComponent));
            ((BrazilPixInfoAddedBottomSheet) this).fourthProvider = ProviderWrapper.wrap(ActivityComponent.getSheetDependencyProvider(activityComponent));
        }
    }
}
