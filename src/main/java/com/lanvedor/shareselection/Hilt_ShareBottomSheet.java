/*
 * Wraps the share sheet's context for dependency injection and binds its media loader when it
 * attaches. getContext builds the wrapper lazily from the fragment's base context, and
 * onGetLayoutInflater hands the inflater to FragmentContextWrapper along with this fragment. Each
 * onAttach overload creates the wrapper before calling inject.
 */
package com.lanvedor.shareselection;

import X.FragmentContextWrapper;

import X.ComponentLookup;
import X.ContextUnwrapper;
import X.FragmentContextCheck;
import X.FragmentSupport;
import X.InjectionBindings;
import X.InjectionResolver;
import X.StateChecks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_ShareBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextCreated;
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentSupport.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentContextCheck.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only while there is no base context and contextCreated is still false;
        // otherwise the wrapper is created on first use and reused after that.
        if (super.getContext() == null && !this.contextCreated) {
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
        boolean z = false;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A previously created wrapper must belong to the activity being attached.
        if (contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity) {
            z = true;
        }
        // The attach fails when an existing wrapper was built around a different activity.
        StateChecks.checkState(z);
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
        if (!this.injected) {
            // The flag is set before binding, so later attach calls skip the binding and the
            // loader is assigned at most once per instance.
            this.injected = true;
            ((ShareBottomSheet) this).mediaLoader = InjectionBindings.bind(InjectionResolver.resolve((ShareBottomSheet) this, ComponentLookup.fragmentComponent(this)));
        }
    }
}
