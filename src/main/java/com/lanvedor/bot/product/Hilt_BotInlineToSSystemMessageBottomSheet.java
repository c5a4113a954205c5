/*
 * Base class that gives BotInlineToSSystemMessageBottomSheet a wrapped context and runs its
 * dependency injection once. The wrapper is built lazily from super.A1k() on first need and
 * returned by A1k. A1m(Activity) and A1v(Context) both call the superclass, ensure the wrapper and
 * call inject. The injected flag limits inject to one run, which fills appLogger and
 * messageTranslator from the resolved ActivityComponent.
 */
package com.lanvedor.bot.product;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.CommonUtils;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ProviderHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BotInlineToSSystemMessageBottomSheet extends WDSBottomSheetDialogFragment {
    /**
     * Built once from the superclass context and never cleared in this class.
     */
    public ContextWrapper contextWrapper;
    /**
     * Recorded from ActivityContextChecker when the wrapper is built. A1k uses it to decide
     * whether to return null.
     */
    public boolean hasHiltContext;
    public boolean injected;

    public Hilt_BotInlineToSSystemMessageBottomSheet() {
        this.injected = false;
    }

    private void initContextWrapper() {
        // Only the first call builds the wrapper. Later calls keep it even if super.A1k() now
        // returns a different context.
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.wrapContext(super.A1k(), this);
            this.hasHiltContext = ActivityContextChecker.isActivityContext(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Returns null only when the superclass has no context and no wrapper was recorded with
        // the flag set. If super.A1k() is null but the flag is true, the wrapper built earlier is
        // returned.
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
        // An existing wrapper must unwrap to the same activity being passed in. A first call, with
        // no wrapper yet, always passes the check.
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
        // The flag is set before resolving components, so a second call from the other callback
        // does nothing.
        if (!this.injected) {
            this.injected = true;
            final FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // The cast requires the runtime object to be a BotInlineToSSystemMessageBottomSheet.
            // Any other subclass fails here with ClassCastException.
            final BotInlineToSSystemMessageBottomSheet botInlineToSSystemMessageBottomSheet = (BotInlineToSSystemMessageBottomSheet)this;
            final ActivityComponent resolve = ComponentResolver.resolve(botInlineToSSystemMessageBottomSheet, fragmentComponent);
            botInlineToSSystemMessageBottomSheet.appLogger = ProviderHelper.provide(resolve.wrapperProvider);
            botInlineToSSystemMessageBottomSheet.messageTranslator = AbPropsFlags.getTranslator(resolve);
        }
    }
}
