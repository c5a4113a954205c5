/*
 * Prepares DisplayExceptionDialogFactory$SoftwareExpiredDialogFragment with a context wrapper, a
 * layout inflater and six injected fields. onAttach wraps the host context with
 * ArrayListUtils.createContextWrapper before calling inject, so the wrapper exists by the time
 * injection runs. inject takes the ActivityComponentFactory from the fragment's component and
 * calls ComponentBuilder.injectBase. It then fills the fields from the factory, except buildInfo
 * and activityLauncher, which come from its ComponentHolder. The injected flag stops a repeat
 * attach from injecting twice.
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

public abstract class Hilt_DisplayExceptionDialogFactory_SoftwareExpiredDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean needsContextWrapper;
    public boolean injected = false;

    /**
     * Runs only while componentContext is null. The first wrapper and needsContextWrapper value
     * stay for the life of the instance, so a reattach to a different activity would keep the old
     * wrapper; onAttach checks for that.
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
        // With needsContextWrapper still false from before any init, a null host context returns
        // null. After an init has set it true, the stored wrapper is returned even with no host
        // context.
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
        // Read before initComponentContext, so the first attach, with no wrapper yet, passes, and
        // a later attach is matched against the kept wrapper.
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
        // Setting the flag before the first provider call makes inject a one-time step, even when
        // both onAttach overloads call it. A provider that throws leaves it set.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = AbPropsFlags.getGeneratedComponent(this);
            // ClassCastException results unless this object is a
            // DisplayExceptionDialogFactory$SoftwareExpiredDialogFragment or extends it.
            DisplayExceptionDialogFactory$SoftwareExpiredDialogFragment displayExceptionDialogFactory$SoftwareExpiredDialogFragment = (DisplayExceptionDialogFactory$SoftwareExpiredDialogFragment)this;
            ActivityComponentFactory factory = ((ActivityComponent) component).componentFactory;
            ComponentBuilder.injectBase(factory, displayExceptionDialogFactory$SoftwareExpiredDialogFragment);
            displayExceptionDialogFactory$SoftwareExpiredDialogFragment.systemServices = FragmentResourceHelper.provideSystemServices(factory);
            // The holder is read once and used for both buildInfo and activityLauncher;
            // updateChecker, timeSource, systemServices and abProps use the factory directly.
            ComponentHolder componentHolder = factory.holder;
            displayExceptionDialogFactory$SoftwareExpiredDialogFragment.buildInfo = ComponentResolver.provideBuildInfo(componentHolder);
            displayExceptionDialogFactory$SoftwareExpiredDialogFragment.updateChecker = ComponentBinder.provideUpdateChecker(factory);
            displayExceptionDialogFactory$SoftwareExpiredDialogFragment.activityLauncher = ComponentResolver.provideActivityLauncher(componentHolder);
            displayExceptionDialogFactory$SoftwareExpiredDialogFragment.timeSource = ComponentBinder.provideTimeSource(factory);
            displayExceptionDialogFactory$SoftwareExpiredDialogFragment.abProps = AbPropsFlags.provideAbProps(factory);
        }
    }
}
