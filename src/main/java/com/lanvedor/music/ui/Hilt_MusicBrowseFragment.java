/*
 * Injects dependencies into the music browse bottom sheet, following the same attach pattern as
 * the attribution sheet. A1m or A1v builds a single wrapped component context, and then
 * injectIfNecessary fills the concrete MusicBrowseFragment's fields once. A1l wraps the inflater
 * from MusicBaseBottomSheetFragment, which may already have been re-themed there, with
 * FragmentContextWrapper. A1k serves the cached wrapper.
 */
package com.lanvedor.music.ui;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.BrowseFragmentComponentBuilder_ActivityCImpl;
import X.BucketMerger;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.Preconditions2;
import X.ProviderWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_MusicBrowseFragment extends MusicBaseBottomSheetFragment {
    /**
     * Created once and reused by A1k; A1m checks that its unwrapped base matches the attaching
     * activity.
     */
    public ContextWrapper componentContext;
    /**
     * Lets A1k keep returning the wrapper once the base context is null, but only if that base was
     * an activity context.
     */
    public boolean hasComponentContext;
    /**
     * Flipped before injection starts, so repeated attach callbacks do not re-inject.
     */
    public boolean injected = false;

    public Hilt_MusicBrowseFragment() {
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        LayoutInflater inflater = FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
        return inflater;
    }

    private void injectContextWrapper() {
        if (this.componentContext == null) {
            // Runs only while no wrapper exists, so the first base context seen is the one kept.
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.hasComponentContext = ActivityContextChecker.isActivityContext(super.A1k());
        }
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);
        boolean z2 = true;
        // A null wrapper passes the check on first attach; an existing wrapper must unwrap to this
        // same activity or checkArgument fails.
        if (this.componentContext != null) {
            if (ContextWrapperUnwrapper.unwrap(this.componentContext) != activity) {
                z2 = false;
            }
        }
        Preconditions2.checkArgument(z2);
        injectContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        injectContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            MusicBrowseFragment musicBrowseFragment = (MusicBrowseFragment) this;
            // Injection requires the fragment component to be the browse implementation, because
            // musicPlayer and recyclerAdapterFactory come from its own providers rather than from
            // the activity component.
            BrowseFragmentComponentBuilder_ActivityCImpl browseFragmentComponentBuilder_ActivityCImpl = (BrowseFragmentComponentBuilder_ActivityCImpl) fragmentComponent;
            // Runs before any field is assigned.
            BucketMerger.bindFragment(musicBrowseFragment);
            ActivityComponent activityComponent = browseFragmentComponentBuilder_ActivityCImpl.activityComponent;
            ComponentHolder componentHolder = activityComponent.componentHolder;
            musicBrowseFragment.artworkDownloader = ProviderWrapper.wrap(componentHolder.artworkDownloaderProvider);
            musicBrowseFragment.downloadManager = ProviderWrapper.wrap(activityComponent.downloadManagerProvider);
            // The audio manager comes from a ComponentHolder lookup instead of a provider field,
            // but it is wrapped the same way as the others.
            musicBrowseFragment.audioManager = ProviderWrapper.wrap(ComponentHolder.getAudioManager(componentHolder));
            musicBrowseFragment.musicPlayer = ProviderWrapper.wrap(browseFragmentComponentBuilder_ActivityCImpl.musicPlayerProvider);
            musicBrowseFragment.navigationTimeSpentManager = ProviderWrapper.wrap(componentHolder.navigationTimeSpentManagerProvider);
            // Unlike the other dependencies, this one is resolved immediately with get(), so the
            // fragment holds an instance rather than a wrapped provider.
            musicBrowseFragment.recyclerAdapterFactory = browseFragmentComponentBuilder_ActivityCImpl.recyclerAdapterFactoryProvider.get();
        }
    }

    @Override
    public Context A1k() {
        Context baseContext = super.A1k();
        // A missing base context yields null unless hasComponentContext is true; in that case the
        // existing wrapper is returned.
        if (baseContext == null) {
            boolean z = this.hasComponentContext;
            if (!z) {
                return null;
            }
        }
        injectContextWrapper();
        return this.componentContext;
    }
}
