/*
 * Provides a fragment with a cached context wrapper and a one-time dependency injection at attach.
 * getContext builds the wrapper lazily from the host context, both onAttach overloads build it
 * before injecting, and the inflater returned by the parent is rewrapped for this fragment.
 */
package com.lanvedor.backup.encryptedbackup;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ArrayListUtils;
import X.Preconditions2;
import X.BucketMerger;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_EnableDoneFragment extends WaFragment {
    public ContextWrapper componentContext;
    public boolean componentContextInjected;
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.wrapContext(super.getContext(), this);
            this.componentContextInjected = ActivityContextChecker.isValidContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: once a wrapper exists with the flag true, a later call with no host context
        // still returns that wrapper; with the flag false it returns null.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the activity being attached
        if (contextWrapper != null) {
            Context unwrap = ContextWrapperUnwrapper.unwrap(contextWrapper);
            z = false;
            if (unwrap == activity) {
                z = true;
            }
        }
        // Identity check: passes when no wrapper exists yet or when the wrapper unwraps to this
        // exact activity object.
        Preconditions2.checkArgument(z);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // injected is set before generatedComponent and BucketMerger.inject run, so a second
        // attach, or a call after a failure, injects nothing.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            BucketMerger.inject(this);
        }
    }
}
