/*
 * Supplies the dialog fragment with a component-backed context and layout inflater, and injects
 * its dependencies on attach. Both onAttach overloads build the wrapped context through
 * initComponentContext before inject runs. componentContext and hasInjected are set once and never
 * cleared here, so a later attach reuses the first wrapper and skips injection.
 */
package com.lanvedor.calling.ui.backwardcompat;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ComponentResolver;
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

public abstract class Hilt_BackwardCompatDialog extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean injected;
    public boolean hasInjected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built from the base context on first need, and the null check keeps
            // that first one for the fragment's life.
            this.componentContext = ArrayListUtils.wrapContext(super.getContext(), this);
            this.injected = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach this yields null. If the base context was an activity context, the wrapper
        // already exists and is still returned after the base context is gone.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return FragmentContextWrapper.inflaterFor(inflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because no wrapper exists yet. A repeated attach must be to the
        // same activity the wrapper unwraps to, or checkArgument fails.
        boolean z = false;
        if (this.componentContext == null) {
            z = true;
        } else {
            Context unwrapped = ContextWrapperUnwrapper.unwrap(this.componentContext);
            z = unwrapped == activity;
        }
        Preconditions2.checkArgument(z);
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
        if (!this.hasInjected) {
            // The flag is set before the work, so any later attach finds it true and does not
            // inject a second time.
            this.hasInjected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getComponent(this);
            // The cast throws ClassCastException unless the runtime object is a
            // BackwardCompatDialog.
            BackwardCompatDialog dialog = (BackwardCompatDialog) this;
            ActivityComponent activityComponent = ((ComponentBuilder) fragmentComponent).activityComponent;

            ActivityComponentFactory.injectDialog(activityComponent, dialog);

            dialog.dependencies = ComponentResolver.resolve(activityComponent.dependencies);
        }
    }
}
