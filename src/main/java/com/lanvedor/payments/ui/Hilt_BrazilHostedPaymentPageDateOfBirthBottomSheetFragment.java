/*
 * Gives the date-of-birth confirmation sheet a wrapped context and fills its formatting and
 * presenter dependencies on attach. initComponentContext runs before inject on both attach paths.
 * inject runs once, casts this to BrazilHostedPaymentPageDateOfBirthBottomSheetFragment and gets
 * its ActivityComponent. It sets displayMetrics through the ConfirmDateOfBirthBottomSheetFragment
 * reference and the remaining fields through the concrete one. getContext hands back the wrapper,
 * and onGetLayoutInflater ties inflation to this fragment.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.CompliancePresenter;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.DisplayConstants;
import X.FragmentInjector;
import X.Preconditions2;
import X.StringHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.payments.ui.compliance.ConfirmDateOfBirthBottomSheetFragment;

public abstract class Hilt_BrazilHostedPaymentPageDateOfBirthBottomSheetFragment extends ConfirmDateOfBirthBottomSheetFragment {
    public ContextWrapper componentContext;
    public boolean contextChecked;
    /**
     * Guards inject so that the two attach overloads, or a reattach, fill the fields only once.
     */
    public boolean injected = false;

    private void initComponentContext() {
        // Once built, the wrapper is kept for the life of this instance, and the context check is
        // not repeated.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextChecked = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and no wrapper was stored after a
        // passing check.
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
        // Reattaching to a different activity than the wrapper's own hands false to checkState. A
        // first attach always passes.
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
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the runtime class is not
            // BrazilHostedPaymentPageDateOfBirthBottomSheetFragment.
            BrazilHostedPaymentPageDateOfBirthBottomSheetFragment brazilHostedPaymentPageDateOfBirthBottomSheetFragment = (BrazilHostedPaymentPageDateOfBirthBottomSheetFragment) this;
            ActivityComponent activityComponent = FragmentInjector.getActivityComponent(brazilHostedPaymentPageDateOfBirthBottomSheetFragment, AbPropsFlags.getFragmentComponent(brazilHostedPaymentPageDateOfBirthBottomSheetFragment));
            ConfirmDateOfBirthBottomSheetFragment confirmDateOfBirthBottomSheetFragment = brazilHostedPaymentPageDateOfBirthBottomSheetFragment;
            // displayMetrics is written through the ConfirmDateOfBirthBottomSheetFragment
            // reference, which is the only field set that way here.
            confirmDateOfBirthBottomSheetFragment.displayMetrics = DisplayConstants.provideDisplayMetrics(activityComponent);
            brazilHostedPaymentPageDateOfBirthBottomSheetFragment.componentBinder = ComponentBinder.provideBridge(activityComponent);
            // componentBinder and dateFormatter both come from ComponentBinder given the same
            // component.
            brazilHostedPaymentPageDateOfBirthBottomSheetFragment.dateFormatter = ComponentBinder.provideDateFormatter(activityComponent);
            brazilHostedPaymentPageDateOfBirthBottomSheetFragment.stringUtil = StringHelper.provideStringUtil(activityComponent);
            // The presenter comes from the holder's provider through get() and is cast to
            // CompliancePresenter.
            brazilHostedPaymentPageDateOfBirthBottomSheetFragment.presenter = (CompliancePresenter) ComponentHolder.compliancePresenterProvider(activityComponent.holder).get();
        }
    }
}
