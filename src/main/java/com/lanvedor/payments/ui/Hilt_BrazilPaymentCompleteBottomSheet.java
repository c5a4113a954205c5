/*
 * Gives a payment-complete bottom sheet a wrapped context and injects a resource id and a session
 * store on attach. The wrapper is built before inject on both attach paths. inject casts this to
 * BrazilPaymentCompleteBottomSheet and gets its component through
 * FragmentInjector.getSheetActivityComponent. It fills resourceId from the component and
 * sessionStore from the component's holder. getContext and onGetLayoutInflater expose the wrapper.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.SessionStoreProviders;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ContextWrapperUnwrapper;
import X.FragmentInjector;
import X.FragmentResourceHelper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BrazilPaymentCompleteBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextChecked;
    /**
     * Flipped at the start of inject, so each instance is injected at most once, even though both
     * attach overloads call inject.
     */
    public boolean injected = false;

    private void initComponentContext() {
        // The context check runs only here, so contextChecked reflects the base context seen at
        // first wrap.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextChecked = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and no passing check has been stored.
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
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing component context must wrap the activity being attached
        if (contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
            z = true;
        } else {
            z = false;
        }
        // Passes on a first attach, and on a reattach only if the wrapper unwraps to the activity
        // now attaching.
        Preconditions2.checkState(z);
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
            // The cast throws ClassCastException for any subclass other than
            // BrazilPaymentCompleteBottomSheet.
            BrazilPaymentCompleteBottomSheet brazilPaymentCompleteBottomSheet = (BrazilPaymentCompleteBottomSheet) this;
            // Uses the sheet-specific component lookup, as the hosted payment page sheet does.
            ActivityComponent activityComponent = FragmentInjector.getSheetActivityComponent(brazilPaymentCompleteBottomSheet, AbPropsFlags.getFragmentComponent(brazilPaymentCompleteBottomSheet));
            brazilPaymentCompleteBottomSheet.resourceId = FragmentResourceHelper.provideResourceId(activityComponent);
            // The session store is built from the holder rather than from the component.
            brazilPaymentCompleteBottomSheet.sessionStore = SessionStoreProviders.provideSessionStore(activityComponent.holder);
        }
    }
}
