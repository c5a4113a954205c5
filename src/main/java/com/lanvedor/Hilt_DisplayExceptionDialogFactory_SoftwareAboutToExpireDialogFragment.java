/*
 * Gives DisplayExceptionDialogFactory$SoftwareAboutToExpireDialogFragment a context wrapper, an
 * inflater from FragmentContextWrapper.inflaterFor, and its buildInfo dependency. On attach it
 * builds the wrapper with ArrayListUtils.createContextWrapper, then runs inject. inject takes the
 * ActivityComponentFactory from the fragment's component, calls ComponentBuilder.injectBase, and
 * reads buildInfo from the factory's ComponentHolder. getContext returns that single stored
 * wrapper, and the injected flag keeps injection to one run.
 */
package com.lanvedor;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_DisplayExceptionDialogFactory_SoftwareAboutToExpireDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean needsContextWrapper;
    public boolean injected = false;

    /**
     * Creates the wrapper and records needsContextWrapper on the first call only. Later calls keep
     * both, so a reattach never swaps in a new host here.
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
        // Yields null only when the host context is null and no earlier init has set
        // needsContextWrapper true. Otherwise it ensures the wrapper exists and returns it, even
        // after the host context is gone.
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
        // Captured before the wrapper is created, so a first attach with a null wrapper passes the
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
        // The flag goes true before any lookup, so calls from both onAttach overloads inject once.
        // It stays true if a lookup fails.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = AbPropsFlags.getGeneratedComponent(this);
            // Throws ClassCastException unless this is a
            // DisplayExceptionDialogFactory$SoftwareAboutToExpireDialogFragment or a subclass.
            DisplayExceptionDialogFactory$SoftwareAboutToExpireDialogFragment displayExceptionDialogFactory$SoftwareAboutToExpireDialogFragment = (DisplayExceptionDialogFactory$SoftwareAboutToExpireDialogFragment)this;
            // The component must be an ActivityComponent. Its componentFactory serves injectBase,
            // and its holder field serves buildInfo.
            ActivityComponentFactory factory = ((ActivityComponent) component).componentFactory;
            ComponentBuilder.injectBase(factory, displayExceptionDialogFactory$SoftwareAboutToExpireDialogFragment);
            displayExceptionDialogFactory$SoftwareAboutToExpireDialogFragment.buildInfo = ComponentResolver.provideBuildInfo(factory.holder);
        }
    }
}
