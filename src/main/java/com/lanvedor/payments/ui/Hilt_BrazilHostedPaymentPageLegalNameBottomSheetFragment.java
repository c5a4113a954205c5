/*
 * Gives the legal-name confirmation sheet a wrapped context and fills its name-handling and
 * presenter dependencies on attach. Each attach path builds componentContext once and then calls
 * inject. inject runs once, casts this to BrazilHostedPaymentPageLegalNameBottomSheetFragment and
 * gets its ActivityComponent. It writes every field through a ConfirmLegalNameBottomSheetFragment
 * reference. Two fields come from the component's holder and four from the component itself.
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

import com.lanvedor.payments.ui.compliance.ConfirmLegalNameBottomSheetFragment;

public abstract class Hilt_BrazilHostedPaymentPageLegalNameBottomSheetFragment extends ConfirmLegalNameBottomSheetFragment {
    public ContextWrapper componentContext;
    /**
     * True only once a wrapper exists, because both values are assigned in the same guarded step.
     */
    public boolean contextChecked;
    public boolean injected = false;

    private void initComponentContext() {
        // Repeat calls from getContext and both attach overloads keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextChecked = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after a detach the base context is null, but if the stored check was true the
        // old wrapper is still returned.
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
        // An existing wrapper must unwrap to the activity now attaching, or checkState gets false.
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
        // The flag is set before the assignments, so a provider that throws leaves later fields
        // unset and no retry happens.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException for any runtime class other than
            // BrazilHostedPaymentPageLegalNameBottomSheetFragment.
            BrazilHostedPaymentPageLegalNameBottomSheetFragment brazilHostedPaymentPageLegalNameBottomSheetFragment = (BrazilHostedPaymentPageLegalNameBottomSheetFragment) this;
            ActivityComponent activityComponent = FragmentInjector.getActivityComponent(brazilHostedPaymentPageLegalNameBottomSheetFragment, AbPropsFlags.getFragmentComponent(brazilHostedPaymentPageLegalNameBottomSheetFragment));
            ConfirmLegalNameBottomSheetFragment confirmLegalNameBottomSheetFragment = brazilHostedPaymentPageLegalNameBottomSheetFragment;
            // The holder is read once and reused for the legal-name formatter and the presenter
            // provider.
            ComponentHolder componentHolder = activityComponent.holder;
            confirmLegalNameBottomSheetFragment.legalNameFormatter = FragmentInjector.provideLegalNameFormatter(componentHolder);
            confirmLegalNameBottomSheetFragment.displayMetrics = DisplayConstants.provideDisplayMetrics(activityComponent);
            confirmLegalNameBottomSheetFragment.componentBinder = ComponentBinder.provideBridge(activityComponent);
            confirmLegalNameBottomSheetFragment.nameValidator = ComponentBinder.provideNameValidator(activityComponent);
            confirmLegalNameBottomSheetFragment.stringUtil = StringHelper.provideStringUtil(activityComponent);
            // get() is called on the holder's provider, and the result is cast to
            // CompliancePresenter.
            confirmLegalNameBottomSheetFragment.presenter = (CompliancePresenter) ComponentHolder.compliancePresenterProvider(componentHolder).get();
        }
    }
}
