/*
 * Wraps the mute dialog's context and fills in its dependencies from the activity component once
 * it attaches. Either onAttach overload builds the wrapper lazily through ensureComponentContext
 * and then calls inject. The injected flag makes the injection happen only once per instance.
 * getContext returns the wrapper instead of the host context, and onGetLayoutInflater passes the
 * inflater through FragmentContextWrapper together with this fragment.
 */
package com.lanvedor.mute.ui;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ActivityComponentFactory;
import X.AbPropsFlags;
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

public abstract class Hilt_MuteDialogFragment extends WaDialogFragment {
    /**
     * Set before any work in inject, so repeated attaches or direct calls return immediately.
     */
    public boolean injected = false;
    /**
     * Never reset here, so a later onAttach(Activity) must see the same activity underneath it or
     * the precondition fails.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from ActivityContextChecker when the wrapper is created; getContext returns the
     * wrapper without a host context only when this is true.
     */
    public boolean baseContextFlag;

    /**
     * The first call with no wrapper creates it; later calls leave it unchanged even if the host
     * context has changed.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            baseContextFlag = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        Context superContext = super.getContext();
        // Until the wrapper is built this flag is false, so a fragment with no host gets null
        // instead of a wrapper over a null context.
        if (superContext == null && !baseContextFlag) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(
                super.onGetLayoutInflater(savedInstanceState),
                    this
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the activity being attached
        boolean cond = componentContext == null || ContextWrapperUnwrapper.unwrap(componentContext) == activity;
        Preconditions2.checkArgument(cond);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (injected) return;
        injected = true;

        FragmentComponent fragmentComponent = AbPropsFlags.getComponent(this);

        // The component must be a ComponentBuilder to reach activityComponent; any other type
        // throws ClassCastException.
        ComponentBuilder componentBuilder = ((ComponentBuilder) fragmentComponent);
        ActivityComponent activityComponent = componentBuilder.activityComponent;

        // The cast ties this base class to MuteDialogFragment; the fields below are filled after
        // ActivityComponentFactory.inject, from the same activity component.
        MuteDialogFragment dialog = (MuteDialogFragment) this;
        ActivityComponentFactory.inject(activityComponent, dialog);
        dialog.resourceHelper = FragmentResourceHelper.create(activityComponent);
        dialog.componentBinder = ComponentBinder.bind(activityComponent);
        dialog.componentBinder2 = ComponentBinder.bindSecond(activityComponent);
    }
}
