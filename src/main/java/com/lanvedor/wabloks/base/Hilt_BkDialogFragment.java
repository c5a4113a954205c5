/*
 * Provides a dialog fragment base that wraps its host context in a component context and runs
 * member injection on attach. initializeComponentContext builds the wrapper once and stores the
 * result of ActivityContextChecker.isActivityContext. getContext and onGetLayoutInflater hand out
 * that wrapper, and both onAttach overloads end by calling inject, which runs its body only once.
 */
package com.lanvedor.wabloks.base;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.Strings;
import X.Preconditions2;
import X.ComponentResolver;
import X.MenuUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_BkDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    /**
     * Set once, together with the wrapper; when true, getContext keeps returning the stored
     * wrapper even after the host context becomes null.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = Strings.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, null is returned instead of the stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing component context must belong to the activity being attached.
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // A wrapper built for one activity, then attached to another, makes z false, and the state
        // check receives that value.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // Both onAttach overloads reach this, so the flag limits injection to one pass per
        // instance.
        if (!this.injected) {
            this.injected = true;
            MenuUtils.inject(ComponentResolver.resolve(this), this);
        }
    }
}
