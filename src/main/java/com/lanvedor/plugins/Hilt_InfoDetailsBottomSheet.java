/*
 * Base for InfoDetailsBottomSheet that wraps the fragment's context for injection and fills in the
 * sheet's navigator once. injectIfNeeded builds the wrapper lazily, and getContext and
 * onGetLayoutInflater expose it. Both onAttach overloads ensure the wrapper exists and then call
 * inject. Unlike the other bottom sheet bases, inject here sets a field directly: it looks up the
 * fragment component, builds a navigator source from the sheet and that component, and stores the
 * resulting navigator on the sheet.
 */
package com.lanvedor.plugins;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.BottomSheetComponents;
import X.ContextWrapperUnwrapper;
import X.FragmentResourceHelper;
import X.InjectorComponent;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_InfoDetailsBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    /**
     * Read when the wrapper is created. While it is false, getContext returns null whenever the
     * fragment itself has no context.
     */
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_InfoDetailsBottomSheet() {
        this.injected = false;
    }

    /**
     * Builds the wrapper only once; every later call keeps the first one.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper made during an earlier attach must unwrap to this activity, or the state check
        // fails.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        injectIfNeeded();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public void inject() {
        // injected is set before the work and never cleared, so a second attach does not assign
        // navigator again.
        if (!this.injected) {
            this.injected = true;
            InjectorComponent injectorComponent = AbPropsFlags.getFragmentComponent(this);
            // The cast assumes the concrete sheet is InfoDetailsBottomSheet.
            InfoDetailsBottomSheet infoDetailsBottomSheet = (InfoDetailsBottomSheet) this;
            // navigator is the only member of InfoDetailsBottomSheet set here; its other fields
            // are filled by their own initializers when the instance is built.
            infoDetailsBottomSheet.navigator = FragmentResourceHelper.getNavigator(BottomSheetComponents.navigatorSource(infoDetailsBottomSheet, injectorComponent));
        }
    }
}
