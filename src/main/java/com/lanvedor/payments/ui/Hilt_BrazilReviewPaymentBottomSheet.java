/*
 * Prepares a bottom sheet for its subclass BrazilReviewPaymentBottomSheet, wrapping its context
 * once and injecting seven fields once. Both onAttach overloads call initComponentContext first
 * and then inject. inject looks up the activity component for this fragment and reads resource
 * values, key helpers and a Pix provider from it and its holder. getContext returns the wrapper,
 * and onGetLayoutInflater returns the inflater made by FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.PixProvider;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ComponentHolder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.FragmentInjector;
import X.KeyBinderFactory;
import X.KeyHolderFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BrazilReviewPaymentBottomSheet extends WDSBottomSheetDialogFragment {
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
        // Null only when the parent context is null and the first wrap did not see an activity
        // context.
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
        // A reference comparison: attaching to a second activity after the first wrap gives
        // Preconditions2.checkArgument false.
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
            // Assignments run in the order written. provider is the only value taken through
            // get(), on the result of ComponentHolder.getLazyPixProvider, so that instance is
            // obtained during inject. The cast to PixProvider throws ClassCastException if the
            // returned object is of another type.
            ActivityComponent activityComponent = FragmentInjector.activityComponentFor((BrazilReviewPaymentBottomSheet) this, AbPropsFlags.fragmentComponentOf(this));
            ((BrazilReviewPaymentBottomSheet) this).resourceId = FragmentResourceHelper.getResourceId(activityComponent);
            ((BrazilReviewPaymentBottomSheet) this).helper = KeyHolderFactory.getKeyOwner(activityComponent);
            ((BrazilReviewPaymentBottomSheet) this).resource = FragmentResourceHelper.getResource(activityComponent);
            ((BrazilReviewPaymentBottomSheet) this).holder = KeyHolderFactory.getKeyHolder(activityComponent.holder);
            ((BrazilReviewPaymentBottomSheet) this).provider = (PixProvider) ComponentHolder.getLazyPixProvider(activityComponent.holder).get();
            ((BrazilReviewPaymentBottomSheet) this).keyBound = KeyBinderFactory.getKeyProvider(activityComponent);
            ((BrazilReviewPaymentBottomSheet) this).layoutResource = FragmentResourceHelper.getLayoutResource(activityComponent);
        }
    }
}
