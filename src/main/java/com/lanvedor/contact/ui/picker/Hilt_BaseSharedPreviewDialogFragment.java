/*
 * Gives the shared preview dialog fragments a wrapped context and fills their dependencies on
 * attach. Both onAttach overloads create the context wrapper and then call inject. inject has two
 * paths. A Hilt_SharedTextPreviewDialogFragment instance gets the five base fields plus its own
 * contact, media, message and preview fields, guarded by that class's injected flag. Any other
 * instance gets only the five fields declared on BaseSharedPreviewDialogFragment, guarded by this
 * class's flag.
 */
package com.lanvedor.contact.ui.picker;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ComponentResolver;
import X.ContinuationCallbackFactory;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import X.FragmentResourceHelper;
import X.JsonHelper;
import X.LayoutModeUtils;
import X.PreconditionUtils;
import X.PreviewLinkFetcher;
import X.PreviewMediaCache;
import X.PreviewOptionsProvider;
import X.PreviewTracker;
import X.SharedPreviewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_BaseSharedPreviewDialogFragment extends WaDialogFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean wrapperNeeded;

    /**
     * Builds the wrapper only on the first call. wrapperNeeded is taken from the host context at
     * the same moment and kept from then on.
     */
    private void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.wrapperNeeded = ActivityContextChecker.isWrapperNeeded(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless a wrapper was found to be needed. In that case the
        // existing wrapper is returned even without a host context.
        if (super.getContext() == null && !this.wrapperNeeded) {
            return null;
        }
        injectContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        // Fails if an earlier wrapper unwraps to a different activity. This keeps the fragment
        // from reusing a wrapper built for another host.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        PreconditionUtils.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        injectContext();
        inject();
    }

    /**
     * Unlike the Activity overload, this one makes no check against an existing wrapper.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    @Override
    public void inject() {
        // Hilt_SharedTextPreviewDialogFragment declares its own injected field, which hides this
        // one. This branch therefore reads and sets that field through the cast, and this class's
        // flag stays false for such instances.
        if (this instanceof Hilt_SharedTextPreviewDialogFragment) {
            Hilt_SharedTextPreviewDialogFragment hilt_SharedTextPreviewDialogFragment = (Hilt_SharedTextPreviewDialogFragment) this;
            if (!hilt_SharedTextPreviewDialogFragment.injected) {
                hilt_SharedTextPreviewDialogFragment.injected = true;
                FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(hilt_SharedTextPreviewDialogFragment);
                SharedTextPreviewDialogFragment sharedTextPreviewDialogFragment = (SharedTextPreviewDialogFragment) hilt_SharedTextPreviewDialogFragment;
                // The base fields set here repeat the else branch, so a new field on
                // BaseSharedPreviewDialogFragment has to be assigned in both branches.
                ActivityComponent activityComponent = ((ComponentBuilder) fragmentComponent).activityComponent;
                ActivityComponentFactory.injectFragment(activityComponent, sharedTextPreviewDialogFragment);
                ((BaseSharedPreviewDialogFragment) sharedTextPreviewDialogFragment).previewRenderer = FragmentResourceHelper.getPreviewRenderer(activityComponent);
                ((BaseSharedPreviewDialogFragment) sharedTextPreviewDialogFragment).previewHelper = SharedPreviewHelper.getPreviewHelper(activityComponent);
                ((BaseSharedPreviewDialogFragment) sharedTextPreviewDialogFragment).fileLoader = FragmentResourceHelper.getFileLoader(activityComponent);
                ((BaseSharedPreviewDialogFragment) sharedTextPreviewDialogFragment).analytics = ComponentBinder.getAnalytics(activityComponent);
                ((BaseSharedPreviewDialogFragment) sharedTextPreviewDialogFragment).storage = FragmentResourceHelper.getStorage(activityComponent);
                // The holder supplies the contacts repository and the contact cache; the other
                // fields come from the activity component.
                ComponentHolder componentHolder = activityComponent.componentHolder;
                sharedTextPreviewDialogFragment.contactsRepository = FragmentInjector.getContactsRepository(componentHolder);
                sharedTextPreviewDialogFragment.userPrefs = SharedPreviewHelper.getUserPrefs(activityComponent);
                sharedTextPreviewDialogFragment.contactsCache = ComponentBinder.getContactsCache(activityComponent);
                // Values drawn from providers with get() are fetched at injection time and stored
                // on the fragment.
                sharedTextPreviewDialogFragment.previewMediaCache = (PreviewMediaCache) activityComponent.mediaProvider.get();
                sharedTextPreviewDialogFragment.mediaCache = FragmentInjector.getMediaCache(activityComponent);
                sharedTextPreviewDialogFragment.mediaCompressor = JsonHelper.getMediaCompressor(activityComponent);
                sharedTextPreviewDialogFragment.imageLoader = FragmentInjector.getImageLoader(activityComponent);
                sharedTextPreviewDialogFragment.contactCache = ComponentResolver.getContactCache(componentHolder);
                sharedTextPreviewDialogFragment.messageStore = ComponentResolver.getMessageStore(activityComponent);
                sharedTextPreviewDialogFragment.dialogController = LayoutModeUtils.getDialogController(activityComponent);
                sharedTextPreviewDialogFragment.previewDependency = ComponentBinder.getPreviewDependency(activityComponent);
                sharedTextPreviewDialogFragment.previewOptionsProvider = (PreviewOptionsProvider) ActivityComponent.getPreviewOptionsProvider(activityComponent).get();
                sharedTextPreviewDialogFragment.previewTracker = (PreviewTracker) ActivityComponent.getPreviewTrackerProvider(activityComponent).get();
                sharedTextPreviewDialogFragment.clock = ContinuationCallbackFactory.getClock(activityComponent);
                sharedTextPreviewDialogFragment.previewLinkFetcher = (PreviewLinkFetcher) ActivityComponent.getPreviewLinkFetcherProvider(activityComponent).get();
            }
        } else if (!this.injected) {
            // Any instance that is not a shared-text fragment is cast to
            // BaseSharedPreviewDialogFragment, so this class may only be extended through that
            // type.
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            BaseSharedPreviewDialogFragment baseSharedPreviewDialogFragment = (BaseSharedPreviewDialogFragment) this;
            ActivityComponent activityComponent = ((ComponentBuilder) fragmentComponent).activityComponent;
            // injectFragment runs before the field assignments in both branches, keeping the same
            // order for the two fragment types.
            ActivityComponentFactory.injectFragment(activityComponent, baseSharedPreviewDialogFragment);
            baseSharedPreviewDialogFragment.previewRenderer = FragmentResourceHelper.getPreviewRenderer(activityComponent);
            baseSharedPreviewDialogFragment.previewHelper = SharedPreviewHelper.getPreviewHelper(activityComponent);
            baseSharedPreviewDialogFragment.fileLoader = FragmentResourceHelper.getFileLoader(activityComponent);
            baseSharedPreviewDialogFragment.analytics = ComponentBinder.getAnalytics(activityComponent);
            baseSharedPreviewDialogFragment.storage = FragmentResourceHelper.getStorage(activityComponent);
        }
    }
}
