/*
 * Sets up DisplayExceptionDialogFactory$LoginFailedDialogFragment with a context wrapper, a layout
 * inflater and a large set of injected dependencies. onAttach wraps the host context with
 * ArrayListUtils.createContextWrapper and then calls inject. inject takes the
 * ActivityComponentFactory from the fragment's component, runs ComponentBuilder.injectBase, and
 * assigns thirteen fields. Some come from helper methods, some from provider get() calls, and
 * activityLauncher and dialogHelper come from the factory's ComponentHolder. The injected flag
 * keeps this to one pass per instance.
 */
package com.lanvedor;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityContextChecker;
import X.AnalyticsLogger;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ComponentLookup;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.DialogHelper;
import common.ErrorLogger;
import common.ExpiryHelper;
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

public abstract class Hilt_DisplayExceptionDialogFactory_LoginFailedDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean needsContextWrapper;
    public boolean injected = false;

    /**
     * Only the first call creates the wrapper and fixes needsContextWrapper from the context at
     * that moment. A later attach reuses both, which is why onAttach verifies the activity before
     * calling this.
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
        // needsContextWrapper is false until an init sets it, so with no host context and no
        // earlier init the result is null. Once it is true, the stored wrapper is returned even
        // when the host context is null.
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
        // Read before initComponentContext so a first attach, with no wrapper, passes, while a
        // reattach is tested against the wrapper already kept.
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
        // The flag is set before the first provider call. A second call from the other onAttach
        // overload returns at once, and a provider that throws partway still leaves the flag true.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = AbPropsFlags.getGeneratedComponent(this);
            // This cast throws ClassCastException unless the object is a
            // DisplayExceptionDialogFactory$LoginFailedDialogFragment or a subclass.
            DisplayExceptionDialogFactory$LoginFailedDialogFragment displayExceptionDialogFactory$LoginFailedDialogFragment = (DisplayExceptionDialogFactory$LoginFailedDialogFragment)this;
            ActivityComponentFactory factory = ((ActivityComponent) component).componentFactory;
            ComponentBuilder.injectBase(factory, displayExceptionDialogFactory$LoginFailedDialogFragment);
            displayExceptionDialogFactory$LoginFailedDialogFragment.systemServices = FragmentResourceHelper.provideSystemServices(factory);
            displayExceptionDialogFactory$LoginFailedDialogFragment.uiHandler = FragmentResourceHelper.provideUiHandler(factory);
            displayExceptionDialogFactory$LoginFailedDialogFragment.connectionManager = ComponentBinder.provideConnectionManager(factory);
            displayExceptionDialogFactory$LoginFailedDialogFragment.contactManager = FragmentResourceHelper.provideContactManager(factory);
            // errorLogger, expiryHelper and analyticsLogger are fetched with get() and cast. A
            // provider returning another type would throw ClassCastException at that assignment.
            displayExceptionDialogFactory$LoginFailedDialogFragment.errorLogger = (ErrorLogger) factory.errorLoggerProvider.get();
            // The holder serves activityLauncher and dialogHelper; every other field is taken from
            // the factory.
            ComponentHolder componentHolder = factory.holder;
            displayExceptionDialogFactory$LoginFailedDialogFragment.activityLauncher = ComponentResolver.provideActivityLauncher(componentHolder);
            displayExceptionDialogFactory$LoginFailedDialogFragment.timeSource = ComponentBinder.provideTimeSource(factory);
            // registrationManager is not fetched now: its provider, obtained through
            // ActivityComponentFactory.getRegistrationManagerProvider, is passed to
            // ComponentLookup.lazy.
            displayExceptionDialogFactory$LoginFailedDialogFragment.registrationManager = ComponentLookup.lazy(ActivityComponentFactory.getRegistrationManagerProvider(factory));
            displayExceptionDialogFactory$LoginFailedDialogFragment.dialogHelper = (DialogHelper) componentHolder.dialogHelperProvider.get();
            displayExceptionDialogFactory$LoginFailedDialogFragment.accountManager = ComponentBinder.provideAccountManager(factory);
            displayExceptionDialogFactory$LoginFailedDialogFragment.expiryHelper = (ExpiryHelper) ActivityComponentFactory.getExpiryHelperProvider(factory).get();
            displayExceptionDialogFactory$LoginFailedDialogFragment.analyticsLogger = (AnalyticsLogger) factory.analyticsLoggerProvider.get();
        }
    }
}
