/*
 * Wires dependencies into DocumentWarningDialogFragment and gives it a context wrapped around the
 * fragment's own. The wrapper is built lazily by ensureComponentContext and then reused, so A1k,
 * A1m and A1v all hand out the same object. Both attach paths, A1m and A1v, build the wrapper
 * before calling A2D, and the injected flag means injection runs only on the first of them. A2D
 * casts this to DocumentWarningDialogFragment, so this class only works as that fragment's
 * superclass.
 */
package com.lanvedor.media.util;

import X.FragmentContextWrapper;

import X.ProviderLazy;
import X.FileWarningHelper;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.DisplayConstants;
import X.FragmentComponent;
import X.FragmentInjector;
import X.FragmentResourceHelper;
import X.LayoutModeUtils;
import X.MenuUtils;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_DocumentWarningDialogFragment extends WaDialogFragment {
    /**
     * Built once from super.A1k() on first need and kept after that; A1m checks that it still
     * wraps the attached activity.
     */
    public ContextWrapper componentContext;
    /**
     * Set together with componentContext from ActivityContextChecker.check on the base context, so
     * A1k can keep returning the wrapper after super.A1k() turns null.
     */
    public boolean hasBaseContext;
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.hasBaseContext = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Null only when there is no base context and no wrapper was made with one, so callers
        // before attach get null instead of a wrapper around null.
        if (super.A1k() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        boolean z = true;
        super.A1m(activity);
        // An existing component context must wrap the activity being attached.
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            Context baseContext = ContextWrapperUnwrapper.unwrap(contextWrapper);
            if (baseContext != activity) {
                z = false;
            }
        }
        // Receives false only when a wrapper already exists and unwraps to a different activity
        // than the one now attaching.
        Preconditions2.checkState(z);
        ensureComponentContext();
        A2D();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        ensureComponentContext();
        A2D();
    }

    @Override
    public void A2D() {
        // The flag is set before any field is filled, so a second attach call does not inject
        // again, even if the first injection failed partway.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = AbPropsFlags.getFragmentComponent(this);
            DocumentWarningDialogFragment documentWarningDialogFragment = (DocumentWarningDialogFragment) this;
            ActivityComponent activityComponent = ((ComponentBuilder) component).activityComponent;
            // Base-class fields are filled first, then the fields declared on
            // DocumentWarningDialogFragment from the same activity component.
            MenuUtils.injectBaseFields(activityComponent, documentWarningDialogFragment);
            documentWarningDialogFragment.appSettings = ComponentResolver.resolveSettings(activityComponent.singletonComponent);
            documentWarningDialogFragment.mediaUtils = FragmentInjector.provideMediaUtils(activityComponent);
            documentWarningDialogFragment.fileWarningHelper = (FileWarningHelper) activityComponent.fileWarningHelperProvider.get();
            documentWarningDialogFragment.displayHelper = DisplayConstants.provideDisplayHelper(activityComponent);
            // Unlike fileWarningHelper, whose provider is read at once with get(), documentOpener
            // gets the provider wrapped in ProviderLazy.
            documentWarningDialogFragment.documentOpener = ProviderLazy.of(ActivityComponent.documentOpenerProvider(activityComponent));
            documentWarningDialogFragment.layoutMode = LayoutModeUtils.provideLayoutMode(activityComponent);
            documentWarningDialogFragment.resourceHelper = FragmentResourceHelper.provideResourceHelper(activityComponent);
            documentWarningDialogFragment.storageUtils = FragmentInjector.provideStorageUtils(activityComponent);
        }
    }
}
