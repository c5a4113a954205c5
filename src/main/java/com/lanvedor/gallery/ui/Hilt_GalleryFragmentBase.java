/*
 * Gives a WaFragment subclass a ContextWrapper that is built once and that A1k returns in place of
 * the superclass context. A1m and A1v each build it and then call A23. No A23 body or injected
 * flag is declared here, so WaFragment or a subclass decides what A23 does and whether it repeats.
 */
package com.lanvedor.gallery.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ArrayListUtils;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_GalleryFragmentBase extends WaFragment {
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.A0m(super.A1k(), this);
            this.hasBaseContext = ActivityContextChecker.A00(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Once initContextWrapper has set hasBaseContext true, the cached wrapper is returned even
        // while the superclass context is null.
        if (super.A1k() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        boolean z = false;
        // The superclass call comes first, so the wrapper check and build see the state it leaves.
        super.A1m(activity);
        ContextWrapper wrapper = this.contextWrapper;
        if (wrapper == null) {
            z = true;
        }
        // An existing wrapper must belong to the activity being attached.
        if (wrapper != null) {
            z = ContextWrapperUnwrapper.A00(wrapper) == activity;
        }
        Preconditions2.A1a(z);
        initContextWrapper();
        A23();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initContextWrapper();
        A23();
    }
}
