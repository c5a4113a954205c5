/*
 * A WDSBottomSheetDialogFragment base that replaces the fragment's context with a wrapper from
 * ArrayListUtils.createContextWrapper and runs member injection on attach. Either onAttach
 * overload creates the wrapper if it is missing, then calls injectMembers. The injected flag in
 * injectMembers lets ContinuationCallbackFactory.injectFragment run only on the first call.
 * getContext returns the same wrapper.
 */
package com.lanvedor.contextualagecollection;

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

public abstract class Hilt_CACBottomSheetFragment extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    /**
     * The result of ActivityContextChecker.check on the base context, recorded when the wrapper is
     * made. getContext consults it when the base context is null.
     */
    public boolean contextCheck;
    public boolean injected = false;

    public void inject() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextCheck = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and contextCheck false, this returns null instead of building a
        // wrapper. Otherwise inject() makes sure the wrapper exists before it is returned.
        if (super.getContext() == null && !this.contextCheck) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(super.A1l(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // An existing component context must belong to the activity being attached.
        ContextWrapper wrapper = this.componentContext;
        if (wrapper != null) {
            if (ContextWrapperUnwrapper.unwrap(wrapper) != activity) {
                sameActivity = false;
            }
        }
        // On a first attach no wrapper exists yet, so the check passes. On a later attach the
        // earlier wrapper must unwrap to this same activity, or checkState fails.
        Preconditions2.checkState(sameActivity);
        inject();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectMembers();
    }

    @Override
    public void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ContinuationCallbackFactory.injectFragment(this);
        }
    }
}
