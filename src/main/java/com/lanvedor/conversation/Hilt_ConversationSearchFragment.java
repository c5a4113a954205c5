/*
 * Supplies a wrapped context and inflater for the fragment, and assigns the
 * ConversationSearchFragment subclass's search fields on first attach. A1m and A1v each run the
 * base class, build the wrapper in componentContext if it is missing, and then call
 * injectDependencies, which the injected flag limits to one run. A1m also requires any existing
 * wrapper to unwrap to the activity passed in.
 */
package com.lanvedor.conversation;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.Preconditions2;
import X.SearchHelper;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_ConversationSearchFragment extends WaFragment {
    public ContextWrapper componentContext;
    public boolean hasParentContext;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = Strings.createContextWrapper(super.A1k(), this);
            this.hasParentContext = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Returns null only when the base context is null and no parent context was recorded;
        // otherwise the wrapper, built lazily, replaces the base context.
        if (super.A1k() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = false;
        // An existing wrapper must belong to the activity being attached.
        if (contextWrapper != null) {
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
                z = true;
            }
        } else {
            z = true;
        }
        // Fails only when an existing wrapper belongs to a different activity.
        Preconditions2.checkState(z);
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public void injectDependencies() {
        // The flag is set before the assignments, so the second attach path does nothing.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.fragmentComponentOf(this);
            // Only a ConversationSearchFragment instance survives this cast; other subclasses
            // throw ClassCastException.
            ConversationSearchFragment conversationSearchFragment = (ConversationSearchFragment) this;
            // Both injected fields come from the activity component resolved for this fragment.
            ActivityComponent activityComponent = ComponentResolver.activityComponentFor(conversationSearchFragment, fragmentComponent);
            conversationSearchFragment.searchHelper = (SearchHelper) activityComponent.searchHelperProvider.get();
            conversationSearchFragment.searchLogger = ComponentBinder.provideSearchLogger(activityComponent);
        }
    }
}
