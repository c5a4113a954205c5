/*
 * Gives DisplayExceptionDialogFactory$DoNotShareCodeDialogFragment its context wrapper, layout
 * inflater and injected launchers. On attach it wraps the host context with
 * ArrayListUtils.createContextWrapper, then calls inject. inject gets the ActivityComponentFactory
 * from the fragment's component and runs ComponentBuilder.injectBase. It then takes
 * activityLauncher and linkLauncher from the factory's ComponentHolder rather than from the
 * factory itself. getContext hands out the one stored wrapper, and the injected flag makes a
 * second attach skip injection.
 */
package com.lanvedor;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ComponentResolver;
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

public abstract class Hilt_DisplayExceptionDialogFactory_DoNotShareCodeDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean needsContextWrapper;
    public boolean injected = false;

    /**
     * Builds the wrapper and sets needsContextWrapper only while componentContext is null. Every
     * later call, including one from a reattach, leaves both as they were.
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
        // Returns null only when the host context is missing and needsContextWrapper has not been
        // set true by an earlier init. After that, the kept wrapper is returned even without a
        // host.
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
        // Taken before initComponentContext fills the field. A first attach, with null here,
        // passes; a reattach compares the existing wrapper with the new activity.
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
        // Setting the flag first means inject does its work once, even though both onAttach
        // overloads call it. The flag stays set if a provider throws partway.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = AbPropsFlags.getGeneratedComponent(this);
            // Any instance that is not a
            // DisplayExceptionDialogFactory$DoNotShareCodeDialogFragment or a subclass makes this
            // cast throw ClassCastException.
            DisplayExceptionDialogFactory$DoNotShareCodeDialogFragment displayExceptionDialogFactory$DoNotShareCodeDialogFragment = (DisplayExceptionDialogFactory$DoNotShareCodeDialogFragment)this;
            ActivityComponentFactory factory = ((ActivityComponent) component).componentFactory;
            ComponentBuilder.injectBase(factory, displayExceptionDialogFactory$DoNotShareCodeDialogFragment);
            // Both launchers come from the holder, which is read once here and used for the two
            // provider calls.
            ComponentHolder componentHolder = factory.holder;
            displayExceptionDialogFactory$DoNotShareCodeDialogFragment.activityLauncher = ComponentResolver.provideActivityLauncher(componentHolder);
            displayExceptionDialogFactory$DoNotShareCodeDialogFragment.linkLauncher = FragmentResourceHelper.provideLinkLauncher(componentHolder);
        }
    }
}
