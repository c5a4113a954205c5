/*
 * Prepares a ReTosFragment-based fragment for its subclass BrazilReTosFragment by making a context
 * wrapper once and injecting four fields once. Both onAttach overloads call initComponentContext
 * and then inject. inject fetches the activity component for this fragment, then assigns one field
 * reached through ReTosFragment and three on the subclass. getContext returns the wrapper, and
 * onGetLayoutInflater returns the inflater from FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ServiceFactory;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ComponentHolder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentBinder;
import X.DisplayConstants;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_BrazilReTosFragment extends ReTosFragment {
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
        // Holds when no wrapper exists yet or when the existing wrapper unwraps to this same
        // activity object. Otherwise checkArgument receives false, and inject is reached only if
        // that call returns.
        boolean sameActivity =
                componentContext == null || ContextWrapperUnwrapper.unwrap(componentContext) == activity;
        Preconditions2.checkArgument(sameActivity);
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
        if (!injected) {
            injected = true;
            // bindComponent and displayHelper come from the activity component, while helper and
            // holderHelper come from its holder. Since injected is set first, a throw in any
            // lookup leaves the remaining fields unassigned and inject will not retry.
            ActivityComponent activityComponent = FragmentInjector.activityComponentFor((BrazilReTosFragment) this, AbPropsFlags.fragmentComponentOf(this));
            ((ReTosFragment) this).bindComponent = ComponentBinder.bindComponent(activityComponent);
            ((BrazilReTosFragment) this).helper = ServiceFactory.getHolderHelper(activityComponent.holder);
            ((BrazilReTosFragment) this).holderHelper = ComponentHolder.getBinder(activityComponent.holder);
            ((BrazilReTosFragment) this).displayHelper = DisplayConstants.getDisplayComponent(activityComponent);
        }
    }
}
