/*
 * Base for the consent sheet that wraps the fragment's context and runs injection on attach. Both
 * onAttach overloads build the wrapper lazily and then call inject(), which the injected flag
 * limits to one run. getContext() and onGetLayoutInflater() return the wrapped context and an
 * inflater built for this fragment.
 */
package com.lanvedor.cuif;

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

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_ConsentBottomSheetContainerFragment extends RoundedBottomSheetDialogFragment {
    public ContextWrapper contextWrapper;
    public boolean allowDetachedContext;
    public boolean injected = false;

    /**
     * Builds the wrapper only on first use, so later calls reuse it and keep the detached-context
     * flag taken from the first host context.
     */
    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.allowDetachedContext = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and detached use not allowed, callers get null instead of a
        // wrapper.
        if (super.getContext() == null && !this.allowDetachedContext) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet; otherwise the wrapper must unwrap to this exact
        // activity, or checkState fails.
        boolean z = true;
        if (contextWrapper != null) {
            z = false;
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
                z = true;
            }
        }
        // The wrapped context must belong to the activity being attached to
        Preconditions2.checkState(z);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void inject() {
        // The flag makes injection happen once even if both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            BucketMerger.inject(this);
        }
    }
}
