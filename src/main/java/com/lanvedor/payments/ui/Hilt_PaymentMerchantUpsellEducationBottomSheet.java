/*
 * Sets up a merchant upsell education bottom sheet with a lazily built wrapped context and two
 * flags injected once. initializeComponentContext creates componentContextWrapper on first use.
 * Both onAttach overloads call it and then A2D, which looks up the payment ActivityComponent and
 * copies upsellFlag and secondaryFlag from it.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_PaymentMerchantUpsellEducationBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContextWrapper;
    public boolean componentContextInjected;
    /**
     * Checked and set at the top of A2D so a repeated attach does not fetch the flags again.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // Builds the wrapper and computes componentContextInjected together, once; while the
        // wrapper is non-null, later calls leave both untouched.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = ArrayListUtils.wrapContext(super.getContext(), this);
            this.componentContextInjected = ActivityContextChecker.checkContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // A first attach always passes because no wrapper exists yet; a later attach passes only
        // if the wrapper unwraps to the same activity.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        A2D();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        A2D();
    }

    @Override
    public void A2D() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // The cast throws ClassCastException unless this is a
            // PaymentMerchantUpsellEducationBottomSheet, so the flags are only assigned on that
            // subclass.
            PaymentMerchantUpsellEducationBottomSheet paymentMerchantUpsellEducationBottomSheet = (PaymentMerchantUpsellEducationBottomSheet) this;
            ActivityComponent paymentActivityComponent = FragmentInjector.getPaymentActivityComponent(paymentMerchantUpsellEducationBottomSheet, fragmentComponent);
            paymentMerchantUpsellEducationBottomSheet.upsellFlag = FragmentInjector.getFlag(paymentActivityComponent);
            paymentMerchantUpsellEducationBottomSheet.secondaryFlag = FragmentInjector.getSecondaryFlag(paymentActivityComponent);
        }
    }
}
