/*
 * Wraps a bottom sheet's context once and injects a single field into its subclass
 * BrazilPixSendKeyBottomSheet. Both onAttach overloads run initComponentContext before inject.
 * inject resolves the activity component for this fragment, passes it straight to
 * KeyBinderFactory.getKeyProvider and stores the result in keyBound. getContext serves the
 * wrapper, and onGetLayoutInflater serves the inflater from FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentInjector;
import X.KeyBinderFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BrazilPixSendKeyBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextResolved;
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
        Preconditions2.checkArgument(sameActivity);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // This path has no same-activity check. If the superclass call ends up in the Activity
        // overload, the later initComponentContext and inject calls here do nothing because their
        // guards are already set.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before the lookup, so this method assigns keyBound at most once even across
            // several attaches.
            injected = true;
            ((BrazilPixSendKeyBottomSheet) this).keyBound = KeyBinderFactory.getKeyProvider(FragmentInjector.activityComponentFor((BrazilPixSendKeyBottomSheet) this, AbPropsFlags.fragmentComponentOf(this)));
        }
    }
}
