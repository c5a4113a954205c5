/*
 * Prepares a payment bottom sheet for its subclass BrazilPaymentMethodAddPixBottomSheet. The
 * fragment's context is wrapped once, and seven of the subclass's fields are filled once. Both
 * onAttach overloads build the wrapper through initComponentContext and then call inject. inject
 * reads an activity component and copies values out of it and its holder. getContext returns that
 * wrapper instead of the parent's context, and onGetLayoutInflater returns what
 * FragmentContextWrapper.inflaterFor makes from the parent's inflater and this fragment.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ServiceFactory;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ActivityComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentBinder;
import X.ComponentResolver;
import X.StringHelper;
import X.DisplayConstants;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BrazilPaymentMethodAddPixBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextResolved;
    /**
     * Set before any lookup runs, so inject fills the fields at most once even though both attach
     * paths call it. If a lookup throws, the flag is already true and later calls do not retry.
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
        // Null comes back only when the parent has no context and contextResolved is false. Once
        // an activity context was recorded, the cached wrapper is returned even if
        // super.getContext() is null again.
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
        // True when nothing has been wrapped yet, or when the existing wrapper unwraps to this
        // exact activity object. Attaching to a different activity after a first wrap passes false
        // to Preconditions2.checkArgument.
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
            FragmentComponent fragmentComponent = AbPropsFlags.fragmentComponentOf(this);
            // The cast assumes the runtime object is a BrazilPaymentMethodAddPixBottomSheet and
            // throws ClassCastException otherwise. Every field assignment below reads from this
            // activity component or its holder.
            ActivityComponent activityComponent = FragmentInjector.activityComponentFor((BrazilPaymentMethodAddPixBottomSheet) this, fragmentComponent);
            ((BrazilPaymentMethodAddPixBottomSheet) this).resolver = ComponentResolver.resolveComponent(activityComponent.holder);
            ((BrazilPaymentMethodAddPixBottomSheet) this).stringHelper = StringHelper.getStringHelper(activityComponent);
            ((BrazilPaymentMethodAddPixBottomSheet) this).displayHolder = DisplayConstants.getDisplayHolder(activityComponent.holder);
            ((BrazilPaymentMethodAddPixBottomSheet) this).service = ServiceFactory.getService(activityComponent);
            ((BrazilPaymentMethodAddPixBottomSheet) this).displayComponent = DisplayConstants.getDisplayComponent(activityComponent);
            ((BrazilPaymentMethodAddPixBottomSheet) this).bound = ComponentBinder.bindComponent(activityComponent);
            ((BrazilPaymentMethodAddPixBottomSheet) this).factory = ServiceFactory.getFactory(activityComponent);
        }
    }
}
