/*
 * Base for CommunityPendingSuggestionsConfirmationDialog that wraps its context and injects two
 * fields, resources and abProps. Either attach hook builds componentContext once and then calls
 * inject; A1k serves the wrapper, A1l wraps the superclass inflater, and the injected flag keeps
 * inject to a single pass.
 */
package com.lanvedor.community;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ActivityComponentFactory;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentResourceHelper;
import X.Preconditions2;
import X.ViewModelOwner2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_CommunityPendingSuggestionsConfirmationDialog extends WaDialogFragment {
    public boolean injected = false;
    public boolean isInjectedContext;
    public ContextWrapper componentContext;

    /**
     * Runs its body only once; isInjectedContext is read from the same superclass context the
     * wrapper is built on.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.isInjectedContext = ActivityContextChecker.isActivityContext(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Returns null rather than a wrapper over nothing while there is no superclass context and
        // no activity-backed one was recorded.
        if (super.A1k() == null && !this.isInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle savedInstanceState) {
        LayoutInflater result = super.A1l(savedInstanceState);
        return FragmentContextWrapper.inflaterFor(result, this);
    }

    @Override
    public void A1m(Activity activity) {
        boolean sameActivity = true;
        // The superclass attach runs before the activity comparison, so it happens even when the
        // check below gets false.
        super.A1m(activity);
        // An existing component context must belong to the activity being attached.
        if (this.componentContext != null) {
            if (ContextWrapperUnwrapper.unwrap(this.componentContext) != activity) {
                sameActivity = false;
            }
        }
        Preconditions2.checkState(sameActivity);
        ensureComponentContext();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // Guards against the double call from A1m and A1v; injected is set first, so even a failed
        // pass is not repeated.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            CommunityPendingSuggestionsConfirmationDialog communityPendingSuggestionsConfirmationDialog = (CommunityPendingSuggestionsConfirmationDialog) this;
            ViewModelOwner2 viewModelOwner2 = ((ComponentBuilder) fragmentComponent).viewModelOwner;
            // Shared dialog setup from ActivityComponentFactory is applied before the two fields
            // specific to this dialog.
            ActivityComponentFactory.injectDialogFragment(viewModelOwner2, communityPendingSuggestionsConfirmationDialog);
            // Both values come from FragmentResourceHelper, given the same ViewModelOwner2 taken
            // from the component.
            communityPendingSuggestionsConfirmationDialog.resources = FragmentResourceHelper.getOwnerResources(viewModelOwner2);
            communityPendingSuggestionsConfirmationDialog.abProps = FragmentResourceHelper.getAbProps(viewModelOwner2);
        }
    }
}
