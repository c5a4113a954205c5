/*
 * Gives the loading bottom sheet a wrapped context and fills its three dependencies when it
 * attaches. initComponentContext builds the wrapper only on first use and records whether wrapping
 * is disabled. getContext and both onAttach variants go through it, and onGetLayoutInflater passes
 * the inflater through FragmentContextWrapper. inject runs at most once per instance, guarded by
 * injected, and takes AbConfig, PlaybackPreferences and AppConfig from the component resolved for
 * this fragment.
 */
package com.lanvedor.flows.ui;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentResourceHelper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_CtwaFlowContextLoadingBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean disableContextWrapping;
    /**
     * Guard so that a second attach does not replace fields that were already provided.
     */
    public boolean injected = false;

    private void initComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changes.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.disableContextWrapping = ActivityContextChecker.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, so null is returned unless wrapping was recorded
        // as disabled. Otherwise the wrapper is built if needed and returned.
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
        // A wrapper built earlier must unwrap to the activity now attaching; the condition fails
        // for a wrapper around a different activity.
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
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.fragmentComponentOf(this);
            // The cast holds only when the concrete instance is CtwaFlowContextLoadingBottomSheet;
            // any other subclass would fail here with a ClassCastException.
            CtwaFlowContextLoadingBottomSheet ctwaFlowContextLoadingBottomSheet = (CtwaFlowContextLoadingBottomSheet) this;
            ActivityComponent activityComponent = ComponentResolver.resolveComponent(ctwaFlowContextLoadingBottomSheet, fragmentComponent);
            ctwaFlowContextLoadingBottomSheet.abProps = ComponentBinder.provideAbConfig(activityComponent);
            ctwaFlowContextLoadingBottomSheet.viewStateObserver = FragmentResourceHelper.providePlaybackPreferences(activityComponent);
            ctwaFlowContextLoadingBottomSheet.themeResources = ComponentBinder.provideAppConfig(activityComponent);
        }
    }
}
