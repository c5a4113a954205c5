/*
 * Base dialog fragment that replaces the fragment's context with a component context wrapper,
 * created lazily. That wrapper is returned from getContext and used for the layout inflater, and
 * dependencies are injected once through the component resolved for the fragment. Both onAttach
 * overloads call super, then initComponentContext, then inject, so the wrapper exists before
 * injection runs.
 */
package com.lanvedor.settings.ui.chat.wallpaper;

import X.FragmentContextWrapper;

import X.ActivityComponentFactory;
import X.ComponentResolver;
import X.ContextCheck;
import X.ContextUnwrapper;
import X.Preconditions2;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_WallpaperDownloadFailedDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextChecked;
    public boolean injected;

    public Hilt_WallpaperDownloadFailedDialogFragment() {
        this.injected = false;
    }

    /**
     * Builds the wrapper only on the first call; contextChecked keeps whether the base context
     * passed the check at that moment.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = Strings.createContextWrapper(super.getContext(), this);
            this.contextChecked = ContextCheck.isValid(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned when there is no base context and no valid wrapper was ever made. Once
        // contextChecked is true, the existing wrapper is returned even if the base context is
        // gone.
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
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper made earlier must unwrap to this same activity, so reattaching to a different
        // activity fails the argument check.
        if (contextWrapper != null && ContextUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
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
        if (!this.injected) {
            this.injected = true;
            ActivityComponentFactory.injectFragment(ComponentResolver.resolveComponent(this), this);
        }
    }
}
