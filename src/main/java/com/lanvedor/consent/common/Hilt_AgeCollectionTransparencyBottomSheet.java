/*
 * Bottom sheet base that wraps its context lazily and injects members when it attaches. getContext
 * and both onAttach overloads share ensureContextWrapper, which builds the wrapper only while none
 * exists. injectMembers tests and sets Hilt_CACTransparencyBottomSheet's own injected flag for
 * that subclass and this class's flag otherwise. As a result, each instance is injected at most
 * once across repeated attaches.
 */
package com.lanvedor.consent.common;

import X.FragmentContextWrapper;

import X.BottomSheetInjector;
import X.CommonUtils;
import X.ContextCheck;
import X.ContextUnwrapper;
import X.StateChecks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.contextualagecollection.Hilt_CACTransparencyBottomSheet;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_AgeCollectionTransparencyBottomSheet extends WDSBottomSheetDialogFragment {
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean contextChecked;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = CommonUtils.createContextWrapper(super.getContext(), this);
            contextChecked = ContextCheck.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and no wrapper has been built yet.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return FragmentContextWrapper.inflaterFor(layoutInflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any wrapper built earlier must unwrap to the activity that is now attaching, or the
        // state check fails.
        StateChecks.checkState(componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public void injectMembers() {
        // Both branches pass the sheet to BottomSheetInjector.inject; they differ only in which
        // injected field is tested and set.
        if (this instanceof Hilt_CACTransparencyBottomSheet) {
            Hilt_CACTransparencyBottomSheet bottomSheet = (Hilt_CACTransparencyBottomSheet)this;
            if (!bottomSheet.injected) {
                bottomSheet.injected = true;
                BottomSheetInjector.inject(bottomSheet);
            }
        } else if (!injected) {
            injected = true;
            BottomSheetInjector.inject(this);
        }
    }
}
