/*
 * Wraps the fragment's parent context once, returns that wrapper as the fragment's context, and
 * fills the `dependencies` and `helper` fields of `GroupSuspendBottomSheet` on the first `A1m` or
 * `A1v` call. `injectIfNeeded` builds `componentContext` from `super.A1k()` and reuses it
 * afterwards. `inject` is guarded by `injected`, so later attach calls do not bind again. The cast
 * in `inject` throws unless the instance is a `GroupSuspendBottomSheet`.
 */
package com.lanvedor.groupenforcements.ui;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentComponentProvider;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_GroupSuspendBottomSheet extends WDSBottomSheetDialogFragment {
    /**
     * Null until `injectIfNeeded` first runs; after that it is never replaced.
     */
    public ContextWrapper componentContext;
    /**
     * Records `ActivityContextChecker`'s result when the wrapper is built, so `A1k` still returns
     * the wrapper after `super.A1k()` becomes null.
     */
    public boolean hasParentContext;
    public boolean injected = false;

    /**
     * Only the first call, while `componentContext` is null, does work, so the wrapper and flag
     * reflect the parent context at that moment.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.hasParentContext = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Returns null only when there is no parent context now and no wrapper was recorded
        // earlier.
        if (super.A1k() == null && !this.hasParentContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        boolean z;
        // If an earlier call already built a wrapper, `checkState` fails when that wrapper unwraps
        // to a different activity; with no wrapper yet, the check passes.
        super.A1m(activity);
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            // The wrapped context must belong to the activity being attached
            z = ContextWrapperUnwrapper.unwrap(contextWrapper) == activity;
        } else {
            z = true;
        }
        Preconditions2.checkState(z);
        injectIfNeeded();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public void inject() {
        // The flag is set before binding, so only the first call reaches the component lookup.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = FragmentComponentProvider.getComponent(this);
            GroupSuspendBottomSheet groupSuspendBottomSheet = (GroupSuspendBottomSheet) this;
            ActivityComponent activityComponent = ComponentResolver.resolveActivityComponent(groupSuspendBottomSheet, fragmentComponent);
            groupSuspendBottomSheet.dependencies = ComponentBinder.provideDependencies(activityComponent);
            groupSuspendBottomSheet.helper = ComponentBinder.provideHelper(activityComponent);
        }
    }
}
