/*
 * Base for a bottom sheet dialog fragment that wraps the fragment's context in a component context
 * and runs injection once on attach. injectIfNeeded builds the wrapper the first time it is
 * needed. getContext and onGetLayoutInflater hand out that wrapper and a matching inflater. Both
 * onAttach overloads ensure the wrapper exists and then call inject, whose injected flag keeps a
 * later attach from injecting again.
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

public abstract class Hilt_AiRichResponseDetailsBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    /**
     * Read only when the wrapper is created. While it is false, getContext returns null whenever
     * the base fragment has no context, even if a wrapper from an earlier attach still exists.
     */
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_AiRichResponseDetailsBottomSheet() {
        this.injected = false;
    }

    /**
     * Acts only while the wrapper is null. After that, the first wrapper is kept, so a reattached
     * fragment reuses it.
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
        // A wrapper left over from an earlier attach must unwrap to this same activity; attaching
        // to a different activity fails the check.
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
        // The flag limits injection to once per instance, even though both onAttach overloads
        // reach this method.
        if (!this.injected) {
            this.injected = true;
            ContinuationCallbackFactory.injectFragment(this);
        }
    }
}
