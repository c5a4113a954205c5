/*
 * Gives ReportGroupPrivacyTipDialogFragment a wrapped context and inflater, then injects it once
 * it is attached. A1m and A1v build the single contextWrapper and call injectMembers. That method
 * passes the fragment to ActivityComponentFactory.injectDialogFragment and then sets two more
 * fields from the same activity component. A1k hands out the wrapper instead of the raw context.
 */
package com.lanvedor.group;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ComponentBuilder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.ActivityComponentFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_ReportGroupPrivacyTipDialogFragment extends WaDialogFragment {
    public ContextWrapper contextWrapper;
    public boolean membersInjected = false;
    /**
     * Recorded by ActivityContextChecker when the wrapper is created; true keeps A1k returning the
     * wrapper after super.A1k() is null.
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
        // Null only for a null super context with the flag false; otherwise the wrapper.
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
        // Given false when an earlier wrapper unwraps to a different activity.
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
            // The flag is set first, so the second attach callback skips this block.
            this.membersInjected = true;
            ReportGroupPrivacyTipDialogFragment reportGroupPrivacyTipDialogFragment = (ReportGroupPrivacyTipDialogFragment) this;
            // The fragment component is cast to ComponentBuilder to reach its activityComponent;
            // the base injection runs before A02 and A01 are assigned.
            ActivityComponent activityComponent = ((ComponentBuilder) AbPropsFlags.getFragmentComponent(this)).activityComponent;
            ActivityComponentFactory.injectDialogFragment(activityComponent, reportGroupPrivacyTipDialogFragment);
            reportGroupPrivacyTipDialogFragment.A02 = FragmentResourceHelper.A0q(activityComponent);
            reportGroupPrivacyTipDialogFragment.A01 = ComponentBinder.A0f(activityComponent);
        }
    }
}
