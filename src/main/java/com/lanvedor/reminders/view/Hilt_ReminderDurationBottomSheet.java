/*
 * Base class for the reminder duration sheet that supplies a wrapped component context and injects
 * fields once when the fragment attaches. Both onAttach overloads create the wrapper before
 * calling inject, and getContext hands out that same wrapper lazily. inject fills the subclass's
 * viewModel field, which the subclass's A1z reads. Attachment must therefore happen before that
 * view setup runs.
 */
package com.lanvedor.reminders.view;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentResolver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_ReminderDurationBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    /**
     * Read once, from the base context, when the wrapper is created. When true, getContext keeps
     * returning the wrapper even if the base context is gone.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void initializeComponentContext() {
        // Created only once, so later calls keep the first wrapper and its first host.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the fix not disabled, null is returned instead of a wrapper
        // around a stale context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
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
        // The precondition passes when no wrapper exists yet, or when the existing wrapper unwraps
        // to this same activity. Attaching to a different activity after a wrapper exists fails
        // it.
        boolean z = false;
        if (contextWrapper != null) {
            if (ContextWrapperUnwrapper.findActivity(contextWrapper) == activity) {
                z = true;
            }
        } else {
            z = true;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // The flag makes injection run once, even if inject is reached from more than one attach
        // path.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            ReminderDurationBottomSheet reminderDurationBottomSheet = (ReminderDurationBottomSheet) this;
            reminderDurationBottomSheet.viewModel = FragmentResourceHelper.getCoroutineScopeHolder(ComponentResolver.resolve(reminderDurationBottomSheet, fragmentComponent));
        }
    }
}
