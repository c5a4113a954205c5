/*
 * Sets up a payments-unavailable dialog fragment with a lazily wrapped context and a one-time
 * injection. Both onAttach overloads build componentContextWrapper if needed and call A2D. A2D
 * casts the fragment component to ComponentBuilder, passes its ActivityComponent to
 * ActivityComponentFactory.injectFragment and then sets helper.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ActivityComponentFactory;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.ComponentBinder;
import X.ComponentBuilder;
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

public abstract class Hilt_PaymentsUnavailableDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContextWrapper;
    public boolean componentContextInjected;
    /**
     * Set before injection starts, so a repeated A2D call neither reinjects nor reassigns helper.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = ArrayListUtils.wrapContext(super.getContext(), this);
            this.componentContextInjected = ActivityContextChecker.checkContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, when the base context is null and the checker flag is still
        // false.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // z becomes false only when an earlier wrapper belongs to another activity, and then the
        // check fails.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        A2D();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        A2D();
    }

    @Override
    public void A2D() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            PaymentsUnavailableDialogFragment paymentsUnavailableDialogFragment = (PaymentsUnavailableDialogFragment) this;
            // This cast throws ClassCastException if the fragment component is not a
            // ComponentBuilder, before injectFragment runs.
            ActivityComponent activityComponent = ((ComponentBuilder) fragmentComponent).activityComponent;
            ActivityComponentFactory.injectFragment(activityComponent, paymentsUnavailableDialogFragment);
            paymentsUnavailableDialogFragment.helper = ComponentBinder.bindUnavailable(activityComponent);
        }
    }
}
