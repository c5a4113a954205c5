/*
 * Gives SelectOrCreateCommunityBottomSheetFragment a wrapped context and inflater, and fills its
 * two fields. A1m and A1v make sure the single contextWrapper exists and then call injectMembers.
 * Once per instance, that method resolves an activity component from the fragment component and
 * reads both values from its providers. A1k hands out the wrapper instead of the raw context.
 */
package com.lanvedor.group;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.CommunitySheetDependency;
import X.CommunitySheetService;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentResolver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_SelectOrCreateCommunityBottomSheetFragment extends WDSBottomSheetDialogFragment {
    public ContextWrapper contextWrapper;
    public boolean membersInjected = false;
    /**
     * Set together with the wrapper from ActivityContextChecker; true keeps A1k returning the
     * wrapper after super.A1k() becomes null.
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
        // Example: before attach, a null super and a false flag give null; after attach, the
        // wrapper comes back; after super goes null, the saved flag decides.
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
        // z is false when an older wrapper unwraps to another activity; this is checked before
        // that wrapper could be reused.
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
            // Set before the lookups, so the second attach callback does nothing.
            this.membersInjected = true;
            SelectOrCreateCommunityBottomSheetFragment selectOrCreateCommunityBottomSheetFragment = (SelectOrCreateCommunityBottomSheetFragment) this;
            ActivityComponent activityComponent = ComponentResolver.resolveActivityComponent(selectOrCreateCommunityBottomSheetFragment, AbPropsFlags.getFragmentComponent(selectOrCreateCommunityBottomSheetFragment));
            // Each provider's get() result is cast to the field type; A00 uses the static
            // communitySheetDependencyProvider accessor, and A01 uses the instance field.
            selectOrCreateCommunityBottomSheetFragment.A00 = (CommunitySheetDependency) ActivityComponent.communitySheetDependencyProvider(activityComponent).get();
            selectOrCreateCommunityBottomSheetFragment.A01 = (CommunitySheetService) activityComponent.communitySheetServiceProvider.get();
        }
    }
}
