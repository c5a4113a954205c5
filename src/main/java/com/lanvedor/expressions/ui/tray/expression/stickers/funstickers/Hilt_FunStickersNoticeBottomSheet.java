/*
 * Gives FunStickersNoticeBottomSheet a wrapped context and a one-time injection step run when the
 * fragment attaches. getContext and onGetLayoutInflater route through componentContext, which
 * initComponentContext builds once from the base context. Both onAttach overloads build the
 * wrapper before calling inject. Unlike the other sheets, inject sets no fields here: it calls
 * generatedComponent() and passes the sheet to BucketMerger.inject.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.BucketMerger;
import X.ContextWrapperUnwrapper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_FunStickersNoticeBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            contextInjected = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null before attach; once a wrapper exists and contextInjected is true, the
        // stored wrapper is kept even if the base context becomes null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        if (contextWrapper != null) {
            // A kept wrapper that unwraps to a different activity makes checkState fail before
            // injection runs.
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
                z = false;
            }
        }
        Preconditions2.checkState(z);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Setting the flag first turns later onAttach calls into no-ops for injection.
            this.injected = true;
            generatedComponent();
            BucketMerger.inject(this);
        }
    }
}
