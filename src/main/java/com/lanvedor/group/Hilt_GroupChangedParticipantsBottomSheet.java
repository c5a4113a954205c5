/*
 * Gives GroupChangedParticipantsBottomSheet a wrapped context and layout inflater, and fills its
 * dependency fields. Both attach callbacks, A1m with an Activity and A1v with a Context, make sure
 * the single contextWrapper exists and then call injectMembers, which does its work only once. A1k
 * returns that wrapper instead of the raw context.
 */
package com.lanvedor.group;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ActivityComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.ComponentResolver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_GroupChangedParticipantsBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper contextWrapper;
    public boolean membersInjected = false;
    /**
     * Saved together with the wrapper from ActivityContextChecker; when true, A1k still returns
     * the wrapper after super.A1k() turns null.
     */
    public boolean keepWrapperWithoutContext = false;

    /**
     * Only the first call does work, so the wrapper and the flag are fixed together and reused
     * afterwards.
     */
    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.keepWrapperWithoutContext = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Example: before attach, super is null and the flag is false, so null comes back. After
        // attach, the wrapper is returned. Once super is null again, the saved flag decides.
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
        // z turns false when an earlier wrapper unwraps to a different activity, and checkState
        // gets that result before initializeContextWrapper would reuse the wrapper.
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
            // The flag is set first, so whichever of A1m and A1v runs second skips injection.
            this.membersInjected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // The cast needs the runtime object to be a GroupChangedParticipantsBottomSheet; all
            // six fields come from the activity component resolved here.
            GroupChangedParticipantsBottomSheet groupChangedParticipantsBottomSheet = (GroupChangedParticipantsBottomSheet) this;
            ActivityComponent activityComponent = ComponentResolver.resolveActivityComponent(groupChangedParticipantsBottomSheet, fragmentComponent);
            groupChangedParticipantsBottomSheet.A05 = FragmentResourceHelper.A0X(activityComponent);
            groupChangedParticipantsBottomSheet.A08 = FragmentResourceHelper.A0a(activityComponent);
            groupChangedParticipantsBottomSheet.A04 = ComponentBinder.A0J(activityComponent);
            groupChangedParticipantsBottomSheet.A06 = FragmentResourceHelper.A0Z(activityComponent);
            groupChangedParticipantsBottomSheet.A0B = ComponentBinder.A0p(activityComponent);
            groupChangedParticipantsBottomSheet.A09 = ComponentBinder.A0a(activityComponent);
        }
    }
}
