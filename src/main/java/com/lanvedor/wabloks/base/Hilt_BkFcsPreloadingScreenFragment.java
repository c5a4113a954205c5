/*
 * Supplies component-context handling for the preloading screen fragment and starts injection from
 * both onAttach overloads through injectDependencies. The wrapper is built once and then handed
 * out by getContext and used to wrap the layout inflater. getContext returns null when there is no
 * host context and disableGetContextFix was not set.
 */
package com.lanvedor.wabloks.base;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.Strings;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_BkFcsPreloadingScreenFragment extends BkScreenFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Read and set by the instanceof branch of Hilt_BkScreenFragment.injectDependencies, which
     * limits this subclass's injection to a single pass.
     */
    public boolean preloadingInjected = false;

    public Hilt_BkFcsPreloadingScreenFragment() {
        super(0);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = Strings.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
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
        // Unlike its siblings that only set mCalled, this overload calls super.onAttach(activity)
        // before its own checks.
        super.onAttach(activity);
        // An existing component context must belong to the activity being attached.
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // The state check fails when the stored wrapper was made for a different activity than the
        // one now attaching.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectDependencies();
    }
}
