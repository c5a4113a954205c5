/*
 * Base for CommunitySpamReportDialogFragment that provides a wrapped context and injects
 * spamReporter, reportLogger and resources. A1m or A1v builds componentContext once and then runs
 * inject; A1k returns the wrapper, A1l routes inflation through
 * FragmentContextWrapper.inflaterFor, and the injected flag stops a second pass.
 */
package com.lanvedor.community;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ActivityComponentFactory;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBinder;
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

public abstract class Hilt_CommunitySpamReportDialogFragment extends WaDialogFragment {
    /**
     * Stays true for the life of the instance; nothing in this class clears it.
     */
    public boolean injected = false;
    public boolean isInjectedContext;
    public ContextWrapper componentContext;

    /**
     * The first call with componentContext null fixes both the wrapper and isInjectedContext for
     * good.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.isInjectedContext = ActivityContextChecker.isActivityContext(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Checked before ensureComponentContext so that asking for the context early does not
        // build the wrapper around a null superclass context.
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
        super.A1m(activity);
        // An existing component context must belong to the activity being attached.
        if (this.componentContext != null) {
            // Compares by identity: the activity under the existing wrapper must be the very
            // instance passed to this attach.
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
        // A1v takes no activity argument, so only A1m performs the same-activity check.
        inject();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            CommunitySpamReportDialogFragment communitySpamReportDialogFragment = (CommunitySpamReportDialogFragment) this;
            ViewModelOwner2 viewModelOwner2 = ((ComponentBuilder) fragmentComponent).viewModelOwner;
            // The common dialog-fragment injection runs first; the three report-related fields
            // follow.
            ActivityComponentFactory.injectDialogFragment(viewModelOwner2, communitySpamReportDialogFragment);
            // spamReporter and resources come from FragmentResourceHelper, reportLogger from
            // ComponentBinder, all given the same owner.
            communitySpamReportDialogFragment.spamReporter = FragmentResourceHelper.getSpamReporter(viewModelOwner2);
            communitySpamReportDialogFragment.reportLogger = ComponentBinder.getReportLogger(viewModelOwner2);
            communitySpamReportDialogFragment.resources = FragmentResourceHelper.getOwnerResources(viewModelOwner2);
        }
    }
}
