/*
 * Wraps the fragment's context in a component-aware ContextWrapper and injects dependencies once
 * into GoogleSearchContentBottomSheet when the fragment attaches. getContext and both onAttach
 * overloads share the wrapper, which is created lazily and then reused. The injected flag stops
 * repeat attachments from injecting again.
 */
package com.lanvedor.searchtheweb.ui;

import X.FragmentContextWrapper;

import X.ProviderHelper;
import X.ContextCheck;
import X.ContextUnwrapper;
import X.ComponentProvider;
import X.ViewModelOwner2;
import X.Strings;
import X.ComponentUtils;
import X.Preconditions;
import X.FragmentResourceHelper;
import X.ComponentResolver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_GoogleSearchContentBottomSheet extends WDSBottomSheetDialogFragment {
    /**
     * Created by ensureContextWrapper and kept for the fragment's lifetime; contextReady is
     * recorded at the same moment.
     */
    public ContextWrapper componentContext;
    public boolean contextReady;
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call, and later calls leave the existing wrapper in
     * place.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = Strings.createContextWrapper(super.getContext(), this);
            this.contextReady = ContextCheck.isReady(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and no ready wrapper; otherwise callers
        // get the wrapper, never the raw context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater so that views inflated through it are tied to this fragment.
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes when no wrapper exists yet, or when the existing wrapper unwraps to
        // this same activity; attaching to a different activity fails the precondition.
        ContextWrapper wrapper = componentContext;
        boolean z;
        if (wrapper != null) {
            Context context = ContextUnwrapper.unwrap(wrapper);
            z = false;
            if (context == activity) {
                z = true;
            }
        } else {
            z = true;
        }
        Preconditions.checkState(z);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject, so this flag keeps injection to one run.
        if (!injected) {
            injected = true;
            ComponentProvider g = ComponentUtils.getFragmentComponent(this);
            // The cast throws ClassCastException for any subclass other than
            // GoogleSearchContentBottomSheet.
            GoogleSearchContentBottomSheet sheet = (GoogleSearchContentBottomSheet) this;
            ViewModelOwner2 o = ComponentResolver.resolve(sheet, g);
            // Fill the subclass's injected dependencies from the resolved component
            sheet.injectionState = ComponentUtils.isInjected(o);
            sheet.contextWrapperSource = FragmentResourceHelper.getContextWrapper(o);
            sheet.contextReadyState = FragmentResourceHelper.isContextReady(o);
            sheet.provider = ProviderHelper.provide(o.provider);
        }
    }

}
