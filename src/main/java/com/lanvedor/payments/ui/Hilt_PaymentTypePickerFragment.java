/*
 * Gives a payment type picker fragment a lazily wrapped context. initializeComponentContext builds
 * componentContextWrapper once, and getContext returns it. Each onAttach overload makes sure the
 * wrapper exists before calling A23, and no injected flag is kept here to limit repeat calls.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ContextWrapperUnwrapper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_PaymentTypePickerFragment extends WaFragment {
    public ContextWrapper componentContextWrapper;
    public boolean componentContextInjected;

    private void initializeComponentContext() {
        // The wrapper and componentContextInjected are both computed from the base context present
        // at the first call and are not recomputed.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = ArrayListUtils.wrapContext(super.getContext(), this);
            this.componentContextInjected = ActivityContextChecker.checkContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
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
        // On a repeat attach the existing wrapper must unwrap to the same activity; a first attach
        // has no wrapper and passes.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        A23();
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this runs no identity check before the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        A23();
    }
}
