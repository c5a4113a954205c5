/*
 * Prepares a bottom sheet for its subclass BrazilPixSettingsBottomSheet. Each onAttach overload
 * wraps the context once through initComponentContext and then runs inject. inject looks up the
 * activity component for this fragment and assigns resource and pixSettingsInjector from it.
 * getContext returns the wrapper, and onGetLayoutInflater returns the inflater made by
 * FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BrazilPixSettingsBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextResolved;
    public boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            // Runs only while componentContext is null, so a later attach keeps the first wrapper
            // and the first contextResolved value.
            componentContext = ArrayListUtils.wrapContext(super.getContext(), this);
            contextResolved = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When contextResolved is true, the cached wrapper is returned even if the parent context
        // is null.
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
            // Both fields come from the activity component itself, not from its holder. The cast
            // throws ClassCastException if the runtime type is not BrazilPixSettingsBottomSheet.
            ActivityComponent activityComponent = FragmentInjector.activityComponentFor((BrazilPixSettingsBottomSheet) this, AbPropsFlags.fragmentComponentOf(this));
            ((BrazilPixSettingsBottomSheet) this).resource = FragmentResourceHelper.getResource(activityComponent);
            ((BrazilPixSettingsBottomSheet) this).pixSettingsInjector = FragmentInjector.getPixSettingsInjector(activityComponent);
        }
    }
}
