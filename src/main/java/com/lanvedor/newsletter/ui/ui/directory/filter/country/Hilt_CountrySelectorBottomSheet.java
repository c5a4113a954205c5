/*
 * Gives the country selector sheet a lazily created wrapped context and a one-time injection step
 * that runs on attach. getContext, onGetLayoutInflater and both onAttach overloads all go through
 * the shared wrapper.
 */
package com.lanvedor.newsletter.ui.ui.directory.filter.country;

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

public abstract class Hilt_CountrySelectorBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextCreated;
    public boolean injected = false;

    private void initComponentContext() {
        // The wrapper is built only once. Later calls keep the first wrapper even if the
        // underlying context changes.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.wrapContext(super.getContext(), this);
            this.contextCreated = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment has no context and no wrapper flagged as created.
        // Otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // A wrapper that already exists must unwrap to this same activity, otherwise checkState
        // fails.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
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
        // The flag makes repeated onAttach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            BucketMerger.inject(this);
        }
    }
}
