/*
 * Base fragment that supplies a component-aware context and runs member injection exactly once.
 * getContext and both onAttach paths create the wrapped context on first need; the onAttach paths
 * then call inject, which fills textFormatter and viewModelFactory on the concrete
 * EditGroupParticipantLabelFragment. onAttach with an Activity also checks that an existing
 * wrapped context belongs to that same activity.
 */
package com.lanvedor.participantlabel;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ComponentBuilder;
import X.Strings;
import X.AbPropsFlags;
import X.ComponentBinder;
import X.Preconditions2;
import X.LabelViewModelFactory;
import X._03G;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_EditGroupParticipantLabelFragment extends WaFragment {
    public ContextWrapper componentContext;
    public boolean usesBaseContext;
    public boolean injected = false;

    /**
     * Created once and reused; usesBaseContext records the check on the base context at the time
     * of creation.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = Strings.createContextWrapper(super.getContext(), this);
            usesBaseContext = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext is null and null is returned, unless usesBaseContext was
        // set earlier.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        boolean sameActivity;
        if (wrapper != null) {
            Context context = ContextWrapperUnwrapper.unwrap(wrapper);
            sameActivity = false;
            // A wrapper made for a different activity fails checkState, so a fragment reattached
            // to another activity does not keep the old context.
            if (context == activity) {
                sameActivity = true;
            }
        } else {
            // No wrapper yet means there is nothing to compare, so the check passes.
            sameActivity = true;
        }
        Preconditions2.checkState(sameActivity);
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
        // The injected flag makes repeat calls do nothing, since both onAttach overloads call
        // inject.
        if (!injected) {
            injected = true;
            _03G generatedComponent = AbPropsFlags.component(this);
            // The cast assumes this base is only used by EditGroupParticipantLabelFragment; any
            // other subclass would fail here.
            EditGroupParticipantLabelFragment fragment = (EditGroupParticipantLabelFragment) this;
            ComponentBuilder component = (ComponentBuilder) generatedComponent;
            AbPropsFlags.inject(fragment);
            fragment.textFormatter = ComponentBinder.provide(component.textFormatterProvider);
            fragment.viewModelFactory = (LabelViewModelFactory) component.viewModelFactoryProvider.get();
        }
    }
}
