/*
 * Base class that gives BotSystemMessageBottomSheet a wrapped context and runs its injection once.
 * The scheme matches the other sheet's base class, but inject hands the work to
 * ContinuationCallbackFactory.injectFragment. The wrapper is built lazily from super.A1k() and
 * returned by A1k. A1m(Activity) and A1v(Context) both ensure the wrapper and then call inject.
 */
package com.lanvedor.bot.product;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.CommonUtils;
import X.ContextWrapperUnwrapper;
import X.ContinuationCallbackFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BotSystemMessageBottomSheet extends WDSBottomSheetDialogFragment {
    /**
     * Built once from the superclass context and never cleared in this class.
     */
    public ContextWrapper contextWrapper;
    /**
     * Recorded when the wrapper is built. A1k returns null only when this is false and the
     * superclass has no context.
     */
    public boolean hasHiltContext;
    public boolean injected;

    public Hilt_BotSystemMessageBottomSheet() {
        this.injected = false;
    }

    private void initContextWrapper() {
        // Later calls keep the first wrapper, even if the superclass context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.wrapContext(super.A1k(), this);
            this.hasHiltContext = ActivityContextChecker.isActivityContext(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // With a null superclass context but the flag set, the wrapper built earlier is returned.
        if (super.A1k() == null && !this.hasHiltContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater A1l(final Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(final Activity activity) {
        super.A1m(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must unwrap to the same activity that is now passed in. A first call
        // passes because no wrapper exists yet.
        CommonUtils.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void A1v(final Context context) {
        super.A1v(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void inject() {
        // The flag makes injection run once, whichever callback calls it first.
        if (!this.injected) {
            this.injected = true;
            ContinuationCallbackFactory.injectFragment(this);
        }
    }
}
