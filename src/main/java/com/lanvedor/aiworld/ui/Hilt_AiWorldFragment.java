/*
 * Wraps the fragment's context and fills AiWorldFragment's botGating provider when the fragment is
 * attached. Both attach callbacks, A1m and A1v, wrap the context and then call inject(), and the
 * injected flag keeps the provider from being set twice. inject() casts this to AiWorldFragment,
 * so that class is the only subclass this code supports.
 */
package com.lanvedor.aiworld.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.CommonHelpers;
import X.ComponentAccess;
import X.ContextWrapperUnwrapper;
import X.GeneratedComponent;
import X.InjectionHelpers;
import X.ProviderFactory;
import X.RuntimeHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_AiWorldFragment extends WaFragment {

    public Hilt_AiWorldFragment() {
        injected = false;
    }

    public boolean injected;
    public ContextWrapper contextWrapper;
    public boolean hasContextAttached;

    /**
     * Builds the wrapper only once, from the context the superclass returns at that moment, and
     * records the checker's result at the same time.
     */
    private void injectContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = CommonHelpers.wrapContext(super.A1k(), this);
            this.hasContextAttached = ActivityContextChecker.isContextFixDisabled(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // With no base context and the flag false, null is returned rather than a wrapper.
        if (super.A1k() == null && !this.hasContextAttached) {
            return null;
        }
        injectContextWrapper();

        return this.contextWrapper;
    }

    @Override
    public LayoutInflater A1l(Bundle savedState) {
        LayoutInflater inflater = super.A1l(savedState);
        return FragmentContextWrapper.inflaterFor(inflater, this);
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // The state check passes if no wrapper exists yet or if the existing wrapper unwraps to
        // this same activity, and fails if the fragment is reattached to a different activity.
        if (contextWrapper != null) {
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
                z = true;
            } else {
                z = false;
            }
        }

        RuntimeHelpers.checkState(z);
        injectContextWrapper();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        injectContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // Both attach paths call this, so the flag keeps the first injection and skips any later
        // call.
        if (!this.injected) {
            this.injected = true;

            GeneratedComponent component = InjectionHelpers.componentOf(this);
            AiWorldFragment aiWorldFragment = (AiWorldFragment) this;
            aiWorldFragment.botGating = ProviderFactory.lazy(
                    ComponentAccess.appComponentOf(aiWorldFragment, component).botGatingProvider);
        }
    }
}
