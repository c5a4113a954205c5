/*
 * Base for the UPI Lite value-proposition bottom sheet that lazily wraps the host context and,
 * once per instance, sets feature, preferences and session on the concrete subclass.
 * ComponentResolver.resolveSheetComponent turns the fragment component into an ActivityComponent,
 * and ComponentBinder derives each of the three fields from it. The componentContext null check
 * and the isInjected flag keep both onAttach overloads from repeating work.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ArrayListUtils;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.AbPropsFlags;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_IndiaUpiLiteValuePropBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean isHiltContext;
    public boolean isInjected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is used because this class's getContext calls back into this
            // method.
            ContextWrapper contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.componentContext = contextWrapper;
            this.isHiltContext = ActivityContextChecker.isHiltContext(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // False only if a wrapper already exists and unwraps to a different activity than the one
        // attaching.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initComponentContext();
        injectMembers();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void injectMembers() {
        if (!this.isInjected) {
            // The flag is set before resolution, so a failure below is not retried by later
            // attaches.
            this.isInjected = true;
            IndiaUpiLiteValuePropBottomSheet indiaUpiLiteValuePropBottomSheet = (IndiaUpiLiteValuePropBottomSheet) this;
            // The cast above limits this path to IndiaUpiLiteValuePropBottomSheet or its
            // subclasses; the resolved component backs all three assignments below.
            ActivityComponent activityComponent = ComponentResolver.resolveSheetComponent(indiaUpiLiteValuePropBottomSheet, AbPropsFlags.getComponent(this));
            indiaUpiLiteValuePropBottomSheet.feature = ComponentBinder.bindFeature(activityComponent);
            indiaUpiLiteValuePropBottomSheet.preferences = ComponentBinder.bindPreferences(activityComponent);
            indiaUpiLiteValuePropBottomSheet.session = ComponentBinder.bindSession(activityComponent);
        }
    }
}
