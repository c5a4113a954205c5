/*
 * An AgeBanFragment base that gives the fragment a wrapped context and injects its dependencies.
 * Both onAttach overloads create the wrapper through inject() if it is absent, then call
 * injectDependencies. injectDependencies sets injected and then calls generatedComponent() and
 * BucketMerger.inject(this). The Activity overload first requires any existing wrapper to belong
 * to the attaching activity.
 */
package com.lanvedor.contextualagecollection;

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

import com.lanvedor.consent.common.AgeBanFragment;

public abstract class Hilt_ContextualAgeCollectionAgeBanFragment extends AgeBanFragment {
    public ContextWrapper componentContext;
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
        // A null base context with contextCheck false yields null. Otherwise the wrapper is
        // created on demand and returned.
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
        Preconditions2.checkState(sameActivity);
        inject();
        injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectDependencies();
    }

    @Override
    public void injectDependencies() {
        // The flag is set before the injection calls, so repeated onAttach calls on the same
        // instance inject only once.
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() is called and its result discarded before BucketMerger.inject
            // runs.
            generatedComponent();
            BucketMerger.inject(this);
        }
    }
}
