/*
 * Wraps the scanned-QR bottom sheet's context and fills its payment, UPI, display and logging
 * dependencies when it attaches. Both attach callbacks create the component context on first use
 * and then call inject(). inject() resolves one activity component for a bottom sheet and takes
 * most fields from it. It reads paymentsManager and countryConfig from the component holder that
 * component carries. getContext() and onGetLayoutInflater() give out the wrapper and a wrapped
 * inflater instead of the base ones.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import common.PaymentsProviders;
import common.PaymentsServiceProviders;
import common.PaymentsManager;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ActivityComponent;
import X.ComponentHolder;
import common.QrPaymentHandler;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.DisplayConstants;
import X.FragmentInjector;
import common.UpiProviders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_IndiaUpiQrCodeScannedDialogFragment extends WDSBottomSheetDialogFragment {
    /**
     * Created lazily from the base context and kept for the life of this instance, so it stays
     * tied to the first activity.
     */
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextInjected = ActivityContextChecker.check(super.getContext());
        }
    }

    /**
     * Returns the wrapper rather than the base context, so callers of getContext() see the
     * component context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return FragmentContextWrapper.inflaterFor(inflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean contextMatches;
        super.onAttach(activity);
        // Snapshot taken after super.onAttach. A null value means this is the first attach and
        // there is nothing to compare.
        ContextWrapper contextWrapper = this.componentContext;
        // An existing component context must wrap the activity being attached.
        if (contextWrapper != null) {
            contextMatches = false;
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
                contextMatches = true;
            }
        } else {
            contextMatches = true;
        }
        // Runs before initComponentContext(), which would leave an existing wrapper in place
        // anyway.
        Preconditions2.checkState(contextMatches);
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
        // Fields are injected only once.
        if (!this.injected) {
            // Set before any provider runs, so a provider failure is not retried by a later
            // attach.
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            IndiaUpiQrCodeScannedDialogFragment indiaUpiQrCodeScannedDialogFragment = (IndiaUpiQrCodeScannedDialogFragment) this;
            // One activity component, looked up for this bottom sheet and its fragment component,
            // serves every field below.
            ActivityComponent activityComponent = FragmentInjector.activityComponentForBottomSheet(indiaUpiQrCodeScannedDialogFragment, fragmentComponent);
            indiaUpiQrCodeScannedDialogFragment.paymentSettings = PaymentsProviders.providePaymentSettings(activityComponent);
            indiaUpiQrCodeScannedDialogFragment.paymentService = PaymentsServiceProviders.providePaymentService(activityComponent);
            indiaUpiQrCodeScannedDialogFragment.displayHelper = DisplayConstants.provideDisplayHelper(activityComponent);
            // qrPaymentHandler is taken straight from a provider with get(), so its instance is
            // fetched at attach time.
            indiaUpiQrCodeScannedDialogFragment.qrPaymentHandler = (QrPaymentHandler) activityComponent.qrPaymentHandlerProvider.get();
            indiaUpiQrCodeScannedDialogFragment.upiConfig = UpiProviders.provideUpiConfig(activityComponent);
            indiaUpiQrCodeScannedDialogFragment.systemServices = FragmentInjector.provideSystemServices(activityComponent);
            indiaUpiQrCodeScannedDialogFragment.upiActionHandler = FragmentInjector.provideUpiActionHandler(activityComponent);
            indiaUpiQrCodeScannedDialogFragment.eventLogger = PaymentsProviders.provideEventLogger(activityComponent);
            indiaUpiQrCodeScannedDialogFragment.bankAccountRepository = PaymentsServiceProviders.provideBankAccountRepository(activityComponent);
            // Read only after the activity-level fields; the next two fields come from this
            // holder.
            ComponentHolder componentHolder = activityComponent.componentHolder;
            indiaUpiQrCodeScannedDialogFragment.paymentsManager = (PaymentsManager) componentHolder.paymentsManagerProvider.get();
            indiaUpiQrCodeScannedDialogFragment.countryConfig = PaymentsProviders.provideCountryConfig(componentHolder);
            indiaUpiQrCodeScannedDialogFragment.upiStateHolder = FragmentInjector.provideUpiStateHolder(activityComponent);
            indiaUpiQrCodeScannedDialogFragment.qrCodeParser = PaymentsProviders.provideQrCodeParser(activityComponent);
        }
    }
}
