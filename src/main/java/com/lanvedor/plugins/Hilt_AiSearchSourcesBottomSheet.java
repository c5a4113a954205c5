/*
 * Base for AiSearchSourcesBottomSheet that gives the sheet a wrapped component context and injects
 * it once. The wrapper is built lazily by injectIfNeeded and returned from getContext;
 * onGetLayoutInflater derives its inflater from the same fragment. Each onAttach overload first
 * makes sure the wrapper exists and then calls inject, which is guarded by the injected flag so
 * that repeated attaches do nothing further.
 */
package com.lanvedor.plugins;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ContextWrapperUnwrapper;
import X.ContinuationCallbackFactory;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_AiSearchSourcesBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    /**
     * Captured together with the wrapper. While it is false, getContext reports null whenever the
     * underlying fragment has no context, instead of returning a stale wrapper.
     */
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_AiSearchSourcesBottomSheet() {
        this.injected = false;
    }

    /**
     * The first non-null base context fixes the wrapper; later calls leave it unchanged.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper that already exists must belong to this activity, so reattaching to another
        // activity fails here.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        injectIfNeeded();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public void inject() {
        // injected is set first and never reset, so injectFragment runs at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ContinuationCallbackFactory.injectFragment(this);
        }
    }
}
