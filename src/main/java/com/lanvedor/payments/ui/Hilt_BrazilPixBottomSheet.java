/*
 * Prepares a Pix payment bottom sheet for its subclass BrazilPixBottomSheet. On attach,
 * initComponentContext wraps the context once. inject then looks up the activity component for
 * this fragment and copies five dependencies into the subclass. getContext returns the wrapper,
 * and onGetLayoutInflater delegates to FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ProviderFactory;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentBinder;
import X.FragmentInjector;
import X.KeyHolderFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_BrazilPixBottomSheet extends SimpleCustomPaymentBottomSheet {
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
        // If the first wrap saw a non-activity context, contextResolved is false and null is
        // returned whenever the parent context is null. Otherwise the cached wrapper comes back.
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
        // A re-attach to a different activity than the one first wrapped gives checkArgument a
        // false value.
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
            // The fragment component from AbPropsFlags and this fragment, cast to
            // BrazilPixBottomSheet, select the activity component. The five assignments below read
            // it and its holder, and the cast throws ClassCastException for any other runtime
            // type.
            ActivityComponent activityComponent = FragmentInjector.activityComponentFor((BrazilPixBottomSheet) this, AbPropsFlags.fragmentComponentOf(this));
            ((BrazilPixBottomSheet) this).bindComponent = KeyHolderFactory.getKeyBinder(activityComponent);
            ((BrazilPixBottomSheet) this).provider = ProviderFactory.getProviderFor(activityComponent.holder);
            ((BrazilPixBottomSheet) this).bindService = ComponentBinder.bindService(activityComponent);
            ((BrazilPixBottomSheet) this).holder = KeyHolderFactory.getKeyHolder(activityComponent.holder);
            ((BrazilPixBottomSheet) this).pixInjector = FragmentInjector.getPixInjector(activityComponent);
        }
    }
}
