/*
 * Base fragment that supplies a wrapped component context and injects dependencies when the
 * fragment attaches. getContext creates the wrapper lazily from the host context. Both onAttach
 * overloads make sure the wrapper exists before injecting. injectDependencies dispatches on the
 * concrete subclass, and each branch is guarded by an injected flag so that a second attach does
 * not inject again. Two of the branches also fetch a helper from the built component and store it
 * on the fragment.
 */
package com.lanvedor.consent.common;

import X.FragmentContextWrapper;

import X.ArgumentHolder;
import X.CommonUtils;
import X.ComponentFactory;
import X.ComponentProvider;
import X.ComponentUtils;
import X.ContextCheck;
import X.ContextUnwrapper;
import X.Injector;
import X.StateChecks;
import X.ViewModelComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;
import com.lanvedor.consent.DateOfBirthCollectionFragment;
import com.lanvedor.consent.DateOfBirthRemediationFragment;
import com.lanvedor.consent.Hilt_DateOfBirthCollectionFragment;
import com.lanvedor.consent.Hilt_DateOfBirthManualCollectionFragment;
import com.lanvedor.consent.Hilt_DateOfBirthRemediationFragment;
import com.lanvedor.contextualagecollection.Hilt_ContextualAgeCollectionFragment;

public abstract class Hilt_AgeCollectionFragment extends WaFragment {
    /**
     * componentContext is built once and then reused; nothing in this class clears it.
     */
    public ContextWrapper componentContext;
    /**
     * contextChecked records ContextCheck.check on the host context when the wrapper is built, and
     * it lets getContext keep returning the wrapper even when the host context is null.
     */
    public boolean contextChecked;
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = CommonUtils.createContextWrapper(super.getContext(), this);
            contextChecked = ContextCheck.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, with no host context and no wrapper yet, this returns null
        // instead of building a wrapper around a null context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return FragmentContextWrapper.inflaterFor(inflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the Activity overload, an existing wrapper must unwrap to the same activity;
        // attaching to a different activity fails the state check.
        StateChecks.checkState(componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity);
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public void injectDependencies() {
        // Each subclass branch tests and sets that subclass's own injected field rather than this
        // class's, so which flag guards injection depends on the runtime type.
        if (this instanceof Hilt_ContextualAgeCollectionFragment) {
            Hilt_ContextualAgeCollectionFragment fragment = (Hilt_ContextualAgeCollectionFragment) this;
            if (!fragment.injected) {
                fragment.injected = true;
                ViewModelComponent viewModelComponent = ComponentFactory.create(fragment,
                    ComponentUtils.getComponent(fragment));
                Injector.inject(viewModelComponent, fragment);
                return;
            }
        } else if (this instanceof Hilt_DateOfBirthRemediationFragment) {
            Hilt_DateOfBirthRemediationFragment fragment = (Hilt_DateOfBirthRemediationFragment) this;
            if (!fragment.injected) {
                fragment.injected = true;
                ComponentProvider componentProvider = ComponentUtils.getComponent(fragment);
                DateOfBirthRemediationFragment remediationFragment = (DateOfBirthRemediationFragment) this;
                ViewModelComponent viewModelComponent = ComponentFactory.create(remediationFragment, componentProvider);
                Injector.inject(viewModelComponent, remediationFragment);
                // The remediation and collection fragments also receive helper from the built
                // component after injection; the other branches set no helper.
                remediationFragment.helper = ArgumentHolder.get(viewModelComponent);
                return;
            }
        } else if (this instanceof Hilt_DateOfBirthManualCollectionFragment) {
            Hilt_DateOfBirthManualCollectionFragment fragment = (Hilt_DateOfBirthManualCollectionFragment) this;
            if (!fragment.injected) {
                fragment.injected = true;
                ViewModelComponent viewModelComponent = ComponentFactory.create(fragment,
                    ComponentUtils.getComponent(fragment));
                Injector.inject(viewModelComponent, fragment);
                return;
            }
        } else if (this instanceof Hilt_DateOfBirthCollectionFragment) {
            Hilt_DateOfBirthCollectionFragment fragment = (Hilt_DateOfBirthCollectionFragment) this;
            if (!fragment.injected) {
                fragment.injected = true;
                ComponentProvider componentProvider = ComponentUtils.getComponent(fragment);
                DateOfBirthCollectionFragment collectionFragment = (DateOfBirthCollectionFragment) this;
                ViewModelComponent viewModelComponent = ComponentFactory.create(collectionFragment, componentProvider);
                Injector.inject(viewModelComponent, collectionFragment);
                collectionFragment.helper = ArgumentHolder.get(viewModelComponent);
                return;
            }
        } else if (!injected) {
            injected = true;
            ComponentProvider componentProvider = ComponentUtils.getComponent(this);
            AgeCollectionFragment ageFragment = (AgeCollectionFragment) this;
            ViewModelComponent viewModelComponent = ComponentFactory.create(ageFragment, componentProvider);
            Injector.inject(viewModelComponent, ageFragment);
        }
    }
}
