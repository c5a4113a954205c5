/*
 * Wraps a payment bottom sheet's context lazily and runs a one-time injection on attach. Both
 * onAttach overloads set up componentContextWrapper through initializeComponentContext and then
 * call A2D. Guarded by injected, A2D calls generatedComponent and passes this sheet to
 * BucketMerger.injectBucket.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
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

public abstract class Hilt_PaymentBottomSheet extends WDSBottomSheetDialogFragment {
    public boolean componentContextInjected;
    public ContextWrapper componentContextWrapper;
    public boolean injected = false;

    @Override
    public void A2D() {
        if (!this.injected) {
            this.injected = true;
            // The return value here is ignored; BucketMerger.injectBucket then receives this
            // instance.
            generatedComponent();
            BucketMerger.injectBucket(this);
        }
    }

    private void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = ArrayListUtils.wrapContext(super.getContext(), this);
            this.componentContextInjected = ActivityContextChecker.checkContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, with no base context and a false flag, this yields null rather than
        // building a wrapper around a null context.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Guards a second attach to a different activity: an existing wrapper must unwrap to the
        // activity now passed in.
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
}
