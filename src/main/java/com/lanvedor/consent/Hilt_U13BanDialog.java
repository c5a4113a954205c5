/*
 * Prepares a WaDialogFragment subclass by wrapping its context once and injecting it once. The
 * attach callbacks A1m and A1v each call super, then ensureComponentContext, then inject. They
 * share componentContext and the injected flag, so only the first path does the work. inject
 * resolves a component for this dialog through ComponentResolver and hands it, along with the
 * dialog, to MenuUtils.inject.
 */
package com.lanvedor.consent;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ArrayListUtils;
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

public abstract class Hilt_U13BanDialog extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    private void ensureComponentContext() {
        // The wrapper is built only while the field is null, and contextInjected is taken at that
        // same moment.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.contextInjected = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Once built with contextInjected true, the wrapper is returned even when super.A1k() is
        // null.
        if (super.A1k() != null || this.contextInjected) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);
        // An existing wrapped context must belong to the activity being attached.
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            contextMatches = false;
        }
        // After this check, ensureComponentContext builds a wrapper only on the first attach.
        Preconditions2.checkState(contextMatches);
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
        if (this.injected) {
            return;
        }
        // The flag is set before resolving the component, so the second attach path returns at the
        // guard.
        this.injected = true;
        MenuUtils.inject(ComponentResolver.resolve(this), this);
    }
}
