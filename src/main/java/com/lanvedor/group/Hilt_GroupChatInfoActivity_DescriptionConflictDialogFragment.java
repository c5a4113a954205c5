/*
 * Gives the description-conflict dialog fragment a wrapped context and inflater, and injects it
 * through ActivityComponentFactory once it is attached. A1m (Activity) and A1v (Context) both
 * build the single contextWrapper before calling injectMembers, and A1k returns that wrapper in
 * place of the raw context.
 */
package com.lanvedor.group;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ComponentResolver;
import X.ActivityComponentFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_GroupChatInfoActivity_DescriptionConflictDialogFragment extends WaDialogFragment {
    public ContextWrapper contextWrapper;
    public boolean membersInjected = false;
    /**
     * Recorded from ActivityContextChecker when the wrapper is built; if true, A1k keeps returning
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
        // z is false only when an earlier wrapper unwraps to a different activity; checkState sees
        // this before initializeContextWrapper would reuse that wrapper.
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
            // The flag is set first, so repeated attach callbacks inject only once; the whole
            // fragment, not single fields, is handed to injectDialogFragment.
            this.membersInjected = true;
            ActivityComponentFactory.injectDialogFragment(ComponentResolver.getActivityComponent(this), this);
        }
    }
}
