/*
 * Gives DisplayExceptionDialogFactory_UnsupportedDeviceDialogFragment's subclasses a context
 * wrapper, a layout inflater and base injection. onAttach wraps the host context with
 * ArrayListUtils.createContextWrapper, then runs inject. inject passes the factory from
 * ComponentResolver.getComponentFactory to ComponentBuilder.injectBase and sets no fields of its
 * own. getContext returns the one stored wrapper.
 */
package com.lanvedor;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_DisplayExceptionDialogFactory_UnsupportedDeviceDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean needsContextWrapper;
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper and records needsContextWrapper; a later attach
     * reuses both.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            ContextWrapper wrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.componentContext = wrapper;
            this.needsContextWrapper = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null results only when the host context is missing and no earlier init has set
        // needsContextWrapper true. After that, the stored wrapper is returned even with no host.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        } else {
            initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentContext so a first attach passes with a null wrapper.
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the activity being attached
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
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
        // The flag is set before injectBase, so calls from both onAttach overloads inject once. No
        // cast is done here, so any subclass works.
        if (!this.injected) {
            this.injected = true;
            ComponentBuilder.injectBase(ComponentResolver.getComponentFactory(this), this);
        }
    }
}
