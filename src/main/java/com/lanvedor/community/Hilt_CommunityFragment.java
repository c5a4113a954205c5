/*
 * Base for the community fragment that swaps in a FragmentContextWrapper built directly around the
 * superclass context and leaves member injection to injectMembers. Either attach hook, A1m or A1v,
 * first builds componentContext once through ensureComponentContext and then calls injectMembers,
 * so from then on A1k returns the wrapper.
 */
package com.lanvedor.community;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentContextWrapper;
import X.FragmentPreconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_CommunityFragment extends WaFragment {
    public boolean injected = false;
    public boolean isInjectedContext;
    public ContextWrapper componentContext;

    public Hilt_CommunityFragment() {
        super(0);
    }

    /**
     * The wrapper is created with new FragmentContextWrapper on first need and never replaced, so
     * its base is the first context seen.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.A1k();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.isInjectedContext = ActivityContextChecker.isActivityContext(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Null comes back only while the superclass has no context and no activity-backed context
        // was recorded.
        if (super.A1k() == null && !this.isInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle savedInstanceState) {
        LayoutInflater result = super.A1l(savedInstanceState);
        // cloneInContext yields a copy of the superclass inflater whose context is a
        // FragmentContextWrapper over that inflater and this fragment.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public void A1m(Activity activity) {
        boolean sameActivity = true;
        super.A1m(activity);
        // An existing component context must belong to the activity being attached.
        if (this.componentContext != null) {
            if (ContextWrapperUnwrapper.unwrap(this.componentContext) != activity) {
                sameActivity = false;
            }
        }
        // The message states the rule: a second attach with an activity other than the one under
        // componentContext passes false here.
        FragmentPreconditions.checkState("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], sameActivity);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        ensureComponentContext();
        injectMembers();
    }
}
