/*
 * Gives shared-text preview dialog fragments a wrapped context and triggers injection on attach.
 * It keeps its own contextWrapper, wrapperNeeded and injected fields, separate from those of the
 * classes above it. Hilt_BaseSharedPreviewDialogFragment.inject has a branch for this type that
 * checks and sets this class's injected field.
 */
package com.lanvedor.contact.ui.picker;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ContextWrapperUnwrapper;
import X.PreconditionUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_SharedTextPreviewDialogFragment extends BaseSharedPreviewDialogFragment {
    public ContextWrapper contextWrapper;
    public boolean wrapperNeeded;
    public boolean injected;

    public Hilt_SharedTextPreviewDialogFragment() {
        super(0);
        this.injected = false;
    }

    private void injectContext() {
        if (this.contextWrapper == null) {
            // The wrapper is created once per instance, and wrapperNeeded is decided from the same
            // host context.
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.wrapperNeeded = ActivityContextChecker.isWrapperNeeded(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while unattached unless a wrapper is needed; otherwise it returns this
        // class's own wrapper.
        if (super.getContext() == null && !this.wrapperNeeded) {
            return null;
        }
        injectContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an existing wrapper unwraps to a different activity than the one now attaching.
        PreconditionUtils.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        injectContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }
}
