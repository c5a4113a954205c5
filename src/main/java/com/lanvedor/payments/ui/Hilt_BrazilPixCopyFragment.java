/*
 * Gives a Pix copy fragment, built on WaFragment, a wrapped context and two injected fields.
 * Either onAttach overload creates the wrapper once through initComponentContext.
 * injectDependencies then fills keyHolder and bindComponent on the BrazilPixCopyFragment subclass.
 * getContext returns the wrapper rather than the parent context, and onGetLayoutInflater passes
 * the parent inflater through FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentBinder;
import X.FragmentInjector;
import X.KeyHolderFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_BrazilPixCopyFragment extends WaFragment {
    public ContextWrapper componentContext;
    public boolean contextResolved;
    public boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = ArrayListUtils.wrapContext(super.getContext(), this);
            contextResolved = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once contextResolved is true, the cached wrapper is returned even after the parent
        // context becomes null. While it is false, a null parent context yields null.
        if (super.getContext() == null && !contextResolved) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity =
                componentContext == null || ContextWrapperUnwrapper.unwrap(componentContext) == activity;
        Preconditions2.checkArgument(sameActivity);
        initComponentContext();
        injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectDependencies();
    }

    @Override
    public void injectDependencies() {
        if (!injected) {
            injected = true;
            // Uses FragmentInjector.activityComponentForFragment rather than activityComponentFor.
            // keyHolder comes from the activity component's holder and bindComponent from the
            // component itself. Because injected is set first, a throw here leaves the fields
            // unassigned and later calls do not retry.
            ActivityComponent activityComponent = FragmentInjector.activityComponentForFragment((BrazilPixCopyFragment) this, AbPropsFlags.fragmentComponentOf(this));
            ((BrazilPixCopyFragment) this).keyHolder = KeyHolderFactory.getKeyHolder(activityComponent.holder);
            ((BrazilPixCopyFragment) this).bindComponent = ComponentBinder.bindComponent(activityComponent);
        }
    }
}
