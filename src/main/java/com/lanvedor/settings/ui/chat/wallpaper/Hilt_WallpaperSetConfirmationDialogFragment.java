/*
 * Base single-selection dialog fragment that replaces the fragment's context with a lazily built
 * component context wrapper, returns it from getContext and uses it for the layout inflater. Each
 * onAttach overload calls super, creates the wrapper, and then calls the inherited inject().
 */
package com.lanvedor.settings.ui.chat.wallpaper;

import X.FragmentContextWrapper;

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

import com.lanvedor.SingleSelectionDialogFragment;

public abstract class Hilt_WallpaperSetConfirmationDialogFragment extends SingleSelectionDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextChecked;
    public boolean injected;

    public Hilt_WallpaperSetConfirmationDialogFragment() {
        this.injected = false;
    }

    /**
     * Creates the wrapper once; contextChecked records whether the base context was valid when it
     * was made.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = Strings.createContextWrapper(super.getContext(), this);
            this.contextChecked = ContextCheck.isValid(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while no base context exists and no valid wrapper was made; after that
        // the same wrapper keeps being returned.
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
        // A wrapper made earlier must unwrap to this same activity, or the argument check fails.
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
}
