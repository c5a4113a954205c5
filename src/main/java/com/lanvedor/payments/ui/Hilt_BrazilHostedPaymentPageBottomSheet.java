/*
 * Gives a bottom sheet a wrapped context and injects its four dependencies on attach. Both attach
 * overloads build the wrapper first and then call inject, which runs only once. inject casts this
 * to BrazilHostedPaymentPageBottomSheet and gets its component through
 * FragmentInjector.getSheetActivityComponent, not getActivityComponent. It then fills controller,
 * displayMetrics, sessionStore and componentBinder. getContext and onGetLayoutInflater expose the
 * wrapper.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.PaymentProviders;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ContextWrapperUnwrapper;
import X.DisplayConstants;
import X.FragmentInjector;
import X.Preconditions2;
import X.SessionStoreProviders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BrazilHostedPaymentPageBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextChecked;
    public boolean injected = false;

    private void initComponentContext() {
        // Builds from super.getContext(), so calling this before any base context exists is only
        // avoided by the guard in getContext.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextChecked = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: on a sheet that has never attached, both conditions hold and null is returned
        // without building anything.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing component context must wrap the activity being attached
        if (contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
            z = true;
        } else {
            z = false;
        }
        // Checks that an existing wrapper unwraps to the very activity being attached.
        Preconditions2.checkState(z);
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
        // The flag is set before any work, so repeat attaches and a provider failure part way do
        // not re-run the assignments.
        if (!this.injected) {
            this.injected = true;
            BrazilHostedPaymentPageBottomSheet brazilHostedPaymentPageBottomSheet = (BrazilHostedPaymentPageBottomSheet) this;
            // The component comes from the sheet-specific lookup, given this sheet and its
            // fragment component.
            ActivityComponent activityComponent = FragmentInjector.getSheetActivityComponent(brazilHostedPaymentPageBottomSheet, AbPropsFlags.getFragmentComponent(brazilHostedPaymentPageBottomSheet));
            // The controller field is filled by provideTransactionHelper.
            brazilHostedPaymentPageBottomSheet.controller = PaymentProviders.provideTransactionHelper(activityComponent);
            brazilHostedPaymentPageBottomSheet.displayMetrics = DisplayConstants.provideDisplayMetrics(activityComponent);
            // The session store is built from the component's holder, while the other fields use
            // the component itself.
            brazilHostedPaymentPageBottomSheet.sessionStore = SessionStoreProviders.provideSessionStore(activityComponent.holder);
            brazilHostedPaymentPageBottomSheet.componentBinder = ComponentBinder.provideBridge(activityComponent);
        }
    }
}
