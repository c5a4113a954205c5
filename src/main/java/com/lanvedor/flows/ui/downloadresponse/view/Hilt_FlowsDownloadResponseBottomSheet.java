/*
 * Gives the download-response sheet a wrapped context and fills its single dependency when it
 * attaches. The wrapper is built on first use, together with a flag for whether wrapping is
 * disabled. getContext and both onAttach variants go through that step, and the inflater is passed
 * through FragmentContextWrapper. When attaching to an activity, a wrapper that already exists
 * must belong to that activity. inject runs at most once per instance because of the injected
 * flag.
 */
package com.lanvedor.flows.ui.downloadresponse.view;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_FlowsDownloadResponseBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean disableContextWrapping;
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.disableContextWrapping = ActivityContextChecker.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless wrapping was recorded as disabled.
        if (super.getContext() == null && !this.disableContextWrapping) {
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
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper built earlier must unwrap to the activity now attaching.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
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
        // The flag is set first, so repeated attach calls skip this. The AppConfig from the
        // resolved component goes into viewModelProvider, and the cast only holds when this
        // instance is a FlowsDownloadResponseBottomSheet.
        if (!this.injected) {
            this.injected = true;
            ((FlowsDownloadResponseBottomSheet) this).viewModelProvider = ComponentBinder.provideAppConfig(ComponentResolver.resolveComponent((FlowsDownloadResponseBottomSheet) this, AbPropsFlags.fragmentComponentOf(this)));
        }
    }
}
