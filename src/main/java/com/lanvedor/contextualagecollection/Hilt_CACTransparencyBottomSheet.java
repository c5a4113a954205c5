/*
 * An AgeCollectionTransparencyBottomSheet base that swaps in a wrapped context and triggers
 * injection on attach. inject() makes the wrapper the first time, and getContext reuses it. The
 * inflater from A1l is passed through FragmentContextWrapper.inflaterFor. Each onAttach overload
 * makes sure the wrapper exists and then calls injectMembers.
 */
package com.lanvedor.contextualagecollection;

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

import com.lanvedor.consent.common.AgeCollectionTransparencyBottomSheet;

public abstract class Hilt_CACTransparencyBottomSheet extends AgeCollectionTransparencyBottomSheet {
    public ContextWrapper componentContext;
    public boolean contextCheck;
    public boolean injected = false;

    public Hilt_CACTransparencyBottomSheet() {
        super(0);
    }

    public void inject() {
        // componentContext is set only while it is null. A later call keeps the first wrapper, and
        // contextCheck keeps its first value.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextCheck = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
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
        // A first attach has no wrapper and passes. A wrapper left from an earlier attach must
        // unwrap to the activity now passed in, or checkState fails before injection.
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
}
