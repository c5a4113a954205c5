/*
 * Gives a dialog fragment a context wrapper and injects it once it attaches. Each attach path
 * calls initComponentContext and then inject, so the wrapper exists before injection starts.
 * inject resolves a component for the dialog and hands both to
 * ActivityComponentFactory.injectDialog. onGetLayoutInflater wraps the inflater from super with
 * this dialog.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentResolver;
import X.ActivityComponentFactory;
import X.ContextWrapperUnwrapper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_BrazilCannotConnectToBankDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    /**
     * Becomes true only in the same step that creates componentContext, and only if
     * ActivityContextChecker.check approves the base context.
     */
    public boolean contextChecked;
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextChecked = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With a base context present, this always builds or reuses the wrapper instead of
        // returning the raw context.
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
        // A new dialog with no wrapper always passes, and a reattach passes only when the wrapper
        // unwraps to the same activity.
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
        // Setting the flag before the work means a failure inside injectDialog is not retried on a
        // later attach.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentFactory.injectDialog(ComponentResolver.resolve(this), this);
        }
    }
}
