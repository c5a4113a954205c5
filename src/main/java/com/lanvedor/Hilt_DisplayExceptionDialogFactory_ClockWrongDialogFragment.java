/*
 * Supplies the context, layout inflater and injected fields for
 * DisplayExceptionDialogFactory$ClockWrongDialogFragment. On attach it wraps the host context with
 * ArrayListUtils.createContextWrapper and then runs inject. inject takes the
 * ActivityComponentFactory from the fragment's component, calls ComponentBuilder.injectBase, and
 * fills systemServices and timeSource. getContext returns the same stored wrapper, and the
 * injected flag stops a second attach from injecting again.
 */
package com.lanvedor;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentResourceHelper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_DisplayExceptionDialogFactory_ClockWrongDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean needsContextWrapper;
    public boolean injected = false;

    /**
     * Creates the wrapper and computes needsContextWrapper only on the first call. Later calls
     * keep both values, so a reattach to another activity would still see the old wrapper, which
     * is what onAttach checks for.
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
        // null comes back only while the host context is missing and no init has yet set
        // needsContextWrapper true. After that, the stored wrapper is returned even with no host
        // context. It is not rebuilt around null, because the flag is only set once the wrapper
        // exists.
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
        // Read before initComponentContext so that a first attach, with no wrapper yet, passes the
        // check.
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
        // The flag is set before any provider is read, so calls from both onAttach overloads do
        // the work once. If a provider call fails partway, the flag stays true.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = AbPropsFlags.getGeneratedComponent(this);
            // This cast throws ClassCastException unless the instance is a
            // DisplayExceptionDialogFactory$ClockWrongDialogFragment or a subclass of it.
            DisplayExceptionDialogFactory$ClockWrongDialogFragment displayExceptionDialogFactory$ClockWrongDialogFragment = (DisplayExceptionDialogFactory$ClockWrongDialogFragment)this;
            ActivityComponentFactory factory = ((ActivityComponent) component).componentFactory;
            // injectBase runs before the two field assignments, with the same factory that
            // supplies them.
            ComponentBuilder.injectBase(factory, displayExceptionDialogFactory$ClockWrongDialogFragment);
            displayExceptionDialogFactory$ClockWrongDialogFragment.systemServices = FragmentResourceHelper.provideSystemServices(factory);
            displayExceptionDialogFactory$ClockWrongDialogFragment.timeSource = ComponentBinder.provideTimeSource(factory);
        }
    }
}
