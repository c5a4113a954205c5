/*
 * Turns a fragment into one that builds its own wrapped context and fills its dependencies once it
 * is attached. Either onAttach overload calls initComponentContext, which builds componentContext
 * from the base context and stores the ActivityContextChecker result, and then calls inject.
 * inject casts this to BrazilAddPixFragment, gets an ActivityComponent for it and assigns its
 * logger, resources, presenter, bridge, scheduler and helper fields. getContext hands out the
 * wrapper, and onGetLayoutInflater passes the inflater from super through
 * FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.PaymentProviders;
import X.PaymentHelperProviders;
import X.ProviderWrapper;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ContextWrapperUnwrapper;
import X.DisplayConstants;
import X.FragmentInjector;
import X.Preconditions2;
import X.AddPixPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_BrazilAddPixFragment extends WaFragment {
    /**
     * Set only while it is still null and never cleared in this class, so one wrapper serves the
     * fragment from its first attach onward.
     */
    public ContextWrapper componentContext;
    /**
     * Assigned in the same step as componentContext, so it is true only when a wrapper already
     * exists.
     */
    public boolean contextChecked;
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextChecked = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before any attach the base context is null and this flag is false, so the
        // method returns null. If the check returned true at attach, a later null base context
        // still returns the stored wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing component context must wrap the activity being attached
        if (contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
            z = true;
        } else {
            z = false;
        }
        // A fragment with no wrapper yet always passes. Reattaching to an activity other than the
        // one the wrapper unwraps to hands false to checkState.
        Preconditions2.checkState(z);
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
        // The flag is set before any field is filled, so a second attach does nothing, and a
        // provider that throws part way is not run again.
        if (!this.injected) {
            this.injected = true;
            // Any subclass other than BrazilAddPixFragment fails here with a ClassCastException.
            BrazilAddPixFragment brazilAddPixFragment = (BrazilAddPixFragment) this;
            ActivityComponent activityComponent = FragmentInjector.getActivityComponent(brazilAddPixFragment, AbPropsFlags.getFragmentComponent(brazilAddPixFragment));
            // The field gets what ProviderWrapper.wrap returns for the provider, not a value taken
            // from get().
            brazilAddPixFragment.analyticsLogger = ProviderWrapper.wrap(activityComponent.analyticsLoggerProvider);
            brazilAddPixFragment.resources = DisplayConstants.provideDisplayMetrics(activityComponent);
            brazilAddPixFragment.presenter = (AddPixPresenter) ActivityComponent.addPixPresenterProvider(activityComponent).get();
            brazilAddPixFragment.bridge = ComponentBinder.provideBridge(activityComponent);
            brazilAddPixFragment.scheduler = PaymentProviders.provideScheduler(activityComponent);
            brazilAddPixFragment.helper = PaymentHelperProviders.provideHelper(activityComponent);
        }
    }
}
