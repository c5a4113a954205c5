/*
 * Wires dependencies into HarmfulFileWarningBottomSheet and gives it a context wrapped around the
 * fragment's own. The wrapper is made once by ensureComponentContext and returned from A1k after
 * that. A1m and A1v both build it before calling A2D, which injects only on its first run because
 * of the injected flag.
 */
package com.lanvedor.media.util;

import X.FragmentContextWrapper;

import X.ProviderLazy;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_HarmfulFileWarningBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    /**
     * Holds ActivityContextChecker.check on the base context from when the wrapper was built; lets
     * A1k return the wrapper after super.A1k() is null.
     */
    public boolean hasBaseContext;
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.hasBaseContext = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Returns null only if nothing was ever wrapped with a base context present.
        if (super.A1k() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        boolean z = true;
        super.A1m(activity);
        // An existing component context must wrap the activity being attached.
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            Context baseContext = ContextWrapperUnwrapper.unwrap(contextWrapper);
            if (baseContext != activity) {
                z = false;
            }
        }
        // False here means the wrapper was made for another activity than the one now attaching.
        Preconditions2.checkState(z);
        ensureComponentContext();
        A2D();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        ensureComponentContext();
        A2D();
    }

    @Override
    public void A2D() {
        if (!this.injected) {
            // Set first, so a repeated attach through A1m or A1v skips injection.
            this.injected = true;
            FragmentComponent component = AbPropsFlags.getFragmentComponent(this);
            HarmfulFileWarningBottomSheet harmfulFileWarningBottomSheet = (HarmfulFileWarningBottomSheet) this;
            // The field gets the activity component's fileWarningHelperProvider wrapped in
            // ProviderLazy, not an instance read from it now.
            harmfulFileWarningBottomSheet.fileWarningHelper = ProviderLazy.of(FragmentInjector.getActivityComponent(harmfulFileWarningBottomSheet, component).fileWarningHelperProvider);
        }
    }
}
