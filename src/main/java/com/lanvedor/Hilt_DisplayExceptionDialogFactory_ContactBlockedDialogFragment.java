/*
 * Prepares DisplayExceptionDialogFactory$ContactBlockedDialogFragment for use: a context wrapper
 * built on first attach, an inflater from FragmentContextWrapper.inflaterFor, and injected
 * dependencies. onAttach creates the wrapper with ArrayListUtils.createContextWrapper and then
 * calls inject. inject takes the ActivityComponentFactory from the fragment's component, runs
 * ComponentBuilder.injectBase, and sets contactManager and blockListManager. The injected flag
 * keeps injection to one pass per instance.
 */
package com.lanvedor;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ComponentLookup;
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

public abstract class Hilt_DisplayExceptionDialogFactory_ContactBlockedDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean needsContextWrapper;
    public boolean injected = false;

    /**
     * Only the first call creates the wrapper and records needsContextWrapper. Later attaches
     * reuse both, so the activity check in onAttach is what catches a wrapper left over from
     * another host.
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
        // Before any init, needsContextWrapper is false, so a missing host context gives null.
        // Once init has set it true, the stored wrapper is returned even after the host context
        // disappears.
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
        // Captured before initComponentContext. A first attach therefore passes with a null
        // wrapper, and a later attach is judged against the wrapper from earlier.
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
        // injected flips to true before any dependency is fetched, so running both onAttach
        // overloads injects once. A failure midway leaves the flag set.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = AbPropsFlags.getGeneratedComponent(this);
            // ClassCastException results unless this object is a
            // DisplayExceptionDialogFactory$ContactBlockedDialogFragment or extends it.
            DisplayExceptionDialogFactory$ContactBlockedDialogFragment displayExceptionDialogFactory$ContactBlockedDialogFragment = (DisplayExceptionDialogFactory$ContactBlockedDialogFragment)this;
            // The component must also be an ActivityComponent; its componentFactory feeds
            // injectBase and both fields.
            ActivityComponentFactory factory = ((ActivityComponent) component).componentFactory;
            ComponentBuilder.injectBase(factory, displayExceptionDialogFactory$ContactBlockedDialogFragment);
            displayExceptionDialogFactory$ContactBlockedDialogFragment.contactManager = FragmentResourceHelper.provideContactManager(factory);
            // blockListManager is not read with get() now; the provider field is passed to
            // ComponentLookup.lazy instead.
            displayExceptionDialogFactory$ContactBlockedDialogFragment.blockListManager = ComponentLookup.lazy(factory.blockListManagerProvider);
        }
    }
}
