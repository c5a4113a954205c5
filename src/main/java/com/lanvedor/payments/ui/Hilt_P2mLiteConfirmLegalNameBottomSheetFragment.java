/*
 * Gives a legal-name confirmation bottom sheet a lazily built wrapped context and a single field
 * setup. getContext, both onAttach overloads and initializeComponentContext share
 * componentContextWrapper, which is built once from the base context. Each attach makes sure the
 * wrapper exists, then calls A23. A23 reads an ActivityComponent and fills five fields on the
 * P2mLiteConfirmLegalNameBottomSheetFragment subclass, and the injected flag stops it from running
 * a second time.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.ComponentBinder;
import X.ContextWrapperUnwrapper;
import X.DisplayConstants;
import X.FragmentComponent;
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

public abstract class Hilt_P2mLiteConfirmLegalNameBottomSheetFragment extends ConfirmLegalNameBottomSheetFragment {
    public ContextWrapper componentContextWrapper;
    /**
     * Holds ActivityContextChecker's result for the base context; when it is true, getContext
     * returns the wrapper even if the base context is null.
     */
    public boolean componentContextInjected;
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = ArrayListUtils.wrapContext(super.getContext(), this);
            this.componentContextInjected = ActivityContextChecker.checkContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before any attach the base context is null and the flag is false, so null is
        // returned; after attach the wrapper is built once and then reused.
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
        // The state check fails only if a wrapper already exists and unwraps to a different
        // activity; a first attach has no wrapper and passes.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        A23();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        A23();
    }

    @Override
    public void A23() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // This cast throws ClassCastException unless the instance is a
            // P2mLiteConfirmLegalNameBottomSheetFragment, so only that subclass can be injected
            // here.
            P2mLiteConfirmLegalNameBottomSheetFragment p2mLiteConfirmLegalNameBottomSheetFragment = (P2mLiteConfirmLegalNameBottomSheetFragment) this;
            ActivityComponent activityComponent = FragmentInjector.getActivityComponent(p2mLiteConfirmLegalNameBottomSheetFragment, fragmentComponent);
            p2mLiteConfirmLegalNameBottomSheetFragment.abProps = FragmentInjector.getAbProps(activityComponent.holder);
            p2mLiteConfirmLegalNameBottomSheetFragment.displayConstants = DisplayConstants.getDisplayConstants(activityComponent);
            p2mLiteConfirmLegalNameBottomSheetFragment.componentBinder = ComponentBinder.bindComponent(activityComponent);
            p2mLiteConfirmLegalNameBottomSheetFragment.componentHelper = ComponentBinder.bindHelper(activityComponent);
            p2mLiteConfirmLegalNameBottomSheetFragment.stringHelper = StringHelper.getStringHelper(activityComponent);
        }
    }
}
