/*
 * Wraps the fragment's base context in a component context built on first need, and runs member
 * injection once when the fragment is attached. A1k returns that wrapper. A1m and A1v both build
 * it before calling inject, and the injected flag makes any later inject call do nothing. A1l
 * passes the parent's inflater and this fragment to FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.conversation.selectlist;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ContinuationCallbackFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_SelectListBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    /**
     * Taken from ActivityContextChecker for the base context when the wrapper is built; lets A1k
     * still return the wrapper once the base context is gone.
     */
    public boolean contextInjected;
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.contextInjected = ActivityContextChecker.checkContext(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Null comes back only when there is no base context and the earlier check was false.
        if (super.A1k() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);
        boolean z = true;
        ContextWrapper context = this.componentContext;
        if (context != null) {
            // If a wrapper already exists, it must unwrap to this same activity, or the state
            // check below fails.
            if (ContextWrapperUnwrapper.unwrap(context) != activity) {
                z = false;
            }
        }
        Preconditions2.checkState(z);
        ensureComponentContext();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // The flag is set before injectMembers runs, so a call made again during injection does
        // not inject twice.
        if (!this.injected) {
            this.injected = true;
            ContinuationCallbackFactory.injectMembers(this);
        }
    }
}
