/*
 * Gives GroupParticipantsSearchFragment a wrapped context and inflater, and fills four of its
 * fields. A1m and A1v each make sure the single contextWrapper exists and then call injectMembers,
 * whose flag limits injection to one run. A1k exposes the wrapper instead of the raw context.
 */
package com.lanvedor.group;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ActivityComponent;
import X.ComponentHolder;
import X.GroupParticipantsSearchDependency;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentBinder;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_GroupParticipantsSearchFragment extends WaFragment {
    public ContextWrapper contextWrapper;
    public boolean membersInjected = false;
    /**
     * Taken from ActivityContextChecker when the wrapper is built; true lets A1k keep returning
     * the wrapper after super.A1k() becomes null.
     */
    public boolean keepWrapperWithoutContext = false;

    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.keepWrapperWithoutContext = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Null is returned only for a null super context with the flag false; otherwise the
        // wrapper is returned.
        if (super.A1k() == null && !this.keepWrapperWithoutContext) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);
        // An existing wrapper must belong to the activity being attached
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        // Receives false when a wrapper from an earlier attach unwraps to a different activity.
        Preconditions2.checkState(z);
        initializeContextWrapper();
        injectMembers();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initializeContextWrapper();
        injectMembers();
    }

    @Override
    public void injectMembers() {
        if (!this.membersInjected) {
            // Set before any lookup, so the later of A1m and A1v skips injection.
            this.membersInjected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // Requires the runtime object to be a GroupParticipantsSearchFragment.
            GroupParticipantsSearchFragment groupParticipantsSearchFragment = (GroupParticipantsSearchFragment) this;
            ActivityComponent activityComponent = FragmentInjector.resolveActivityComponent(groupParticipantsSearchFragment, fragmentComponent);
            // Three fields come from the activity component or its componentHolder; A07 is taken
            // from the provider returned by searchDependencyProvider and cast to
            // GroupParticipantsSearchDependency.
            ComponentHolder componentHolder = activityComponent.componentHolder;
            groupParticipantsSearchFragment.A08 = FragmentInjector.A0s(componentHolder);
            groupParticipantsSearchFragment.A02 = ComponentBinder.A0W(activityComponent);
            groupParticipantsSearchFragment.A03 = ComponentBinder.A0a(activityComponent);
            groupParticipantsSearchFragment.A07 = (GroupParticipantsSearchDependency) ComponentHolder.searchDependencyProvider(componentHolder).get();
        }
    }
}
