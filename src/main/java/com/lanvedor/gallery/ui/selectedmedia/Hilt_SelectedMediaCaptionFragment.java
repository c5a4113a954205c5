/*
 * Gives a caption fragment its own lazily built context wrapper, separate from the base class's
 * wrapper. Both attach callbacks feed into the inherited injectIfNeeded, where the injected2 flag
 * limits injection to one run.
 */
package com.lanvedor.gallery.ui.selectedmedia;

import X.FragmentContextWrapper;

import shared.ComponentContexts;
import X.ComponentManager;
import shared.ContextChecks;
import X.StateChecks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_SelectedMediaCaptionFragment extends SelectedMediaFragmentBase {
    /**
     * Read and set by the base class's injectIfNeeded, and stays true once injection has run for
     * this instance.
     */
    public boolean injected2 = false;
    public ContextWrapper componentContext2;
    public boolean contextChecked2;

    private void initComponentContext2() {
        if (this.componentContext2 == null) {
            // super.getContext() resolves to the base class override, so this wraps the base
            // class's wrapper rather than the raw host context.
            this.componentContext2 = ComponentContexts.createContextWrapper(super.getContext(), this);
            this.contextChecked2 = ContextChecks.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless an earlier check already set contextChecked2.
        if (super.getContext() == null && !this.contextChecked2) {
            return null;
        } else {
            initComponentContext2();
            return this.componentContext2;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        // super.onAttach already runs the base attach path, including injectIfNeeded, so the later
        // call here finds injected2 true and does nothing.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext2;
        // Passes when no wrapper exists yet, or when the existing one unwraps to this same
        // activity.
        StateChecks.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity);
        initComponentContext2();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext2();
        injectIfNeeded();
    }

    public Hilt_SelectedMediaCaptionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
