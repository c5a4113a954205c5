/*
 * Gives PermissionDeniedDialogFragment's base a context wrapper, a layout inflater and base
 * injection. onAttach wraps the host context with ArrayListUtils.createContextWrapper, then runs
 * inject. inject passes the factory from ComponentResolver.getComponentFactory, together with this
 * fragment, to ComponentBuilder.injectBase and assigns no fields.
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

public abstract class Hilt_PermissionDeniedDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean needsContextWrapper;
    public boolean injected = false;

    /**
     * Builds the wrapper and records needsContextWrapper only on the first call; both keep those
     * values afterwards.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            needsContextWrapper = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only while the host context is missing and no init has set
        // needsContextWrapper true. After that, the stored wrapper is returned.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentContext, so a first attach, with no wrapper, passes.
        ContextWrapper contextWrapper = componentContext;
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
        // subclass cast is made.
        if (!injected) {
            injected = true;
            ComponentBuilder.injectBase(ComponentResolver.getComponentFactory(this), this);
        }
    }
}
