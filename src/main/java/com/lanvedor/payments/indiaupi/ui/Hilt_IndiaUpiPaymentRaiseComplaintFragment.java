/*
 * Base for the UPI raise-complaint bottom sheet that lazily wraps the host context and, on first
 * attach, runs a two-step injection that sets no fields directly. Both onAttach overloads share
 * the componentContext null check and the isInjected flag, so the second run does nothing.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ArrayListUtils;
import X.ActivityContextChecker;
import X.BucketMerger;
import X.ContextWrapperUnwrapper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_IndiaUpiPaymentRaiseComplaintFragment extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean isHiltContext;
    public boolean isInjected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() avoids re-entering this method through the overridden getContext.
            ContextWrapper contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.componentContext = contextWrapper;
            this.isHiltContext = ActivityContextChecker.isHiltContext(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initComponentContext();
        injectMembers();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no framework context and isHiltContext is false.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void injectMembers() {
        if (!this.isInjected) {
            // Set first, so if either step below throws, injection is not attempted again.
            this.isInjected = true;
            generatedComponent();
            // Runs after generatedComponent(); the value that call returns is not kept, and this
            // merge on the instance is the only other step.
            BucketMerger.mergeBottomSheet(this);
        }
    }
}
