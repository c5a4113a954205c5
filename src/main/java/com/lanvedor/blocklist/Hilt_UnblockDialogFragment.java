/*
 * Base for the unblock dialog fragment that supplies a wrapped component context and injects the
 * fragment once on attach. getContext and both onAttach overloads build the wrapper lazily from
 * the host context through ensureComponentContext. The layout inflater is also wrapped around this
 * fragment.
 */
package com.lanvedor.blocklist;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.FragmentInjector;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_UnblockDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean componentContextReady;
    public boolean injected = false;

    /**
     * Wraps the host context only once; later calls keep the first wrapper and readiness result.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.wrapContext(super.getContext(), this);
            this.componentContextReady = ActivityContextChecker.isReady(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and no wrapper was recorded as ready;
        // otherwise the wrapper is returned, building it if needed.
        if (super.getContext() == null && !this.componentContextReady) {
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
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must unwrap to this same activity; on a first attach there is no
        // wrapper and the check passes.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        } else {
            z = true;
        }
        Preconditions2.checkState(z);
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
        // Both onAttach overloads call this, so the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector.inject(ComponentResolver.resolve(this), this);
        }
    }
}
