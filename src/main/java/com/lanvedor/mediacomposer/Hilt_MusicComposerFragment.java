/*
 * Base fragment that inflates R.layout.music_composer and, on the first onAttach, fills the
 * MusicComposerFragment's dependencies: a lazily built artwork downloader, the AppConfig from the
 * application component, and scope holders on the main and IO dispatchers.
 */
package com.lanvedor.mediacomposer;

import X.AppConfig;
import X.ApplicationComponent;
import X.CoroutineScopeHolder;
import X.LazyInstance;

import android.content.Context;

import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;
import com.pelnerio.R;

import kotlinx.coroutines.Dispatchers;

/** Base of the music composer page: its layout, and the objects it is given on attach (once). */
public abstract class Hilt_MusicComposerFragment extends MediaComposerFragment {
    public boolean injected;

    public Hilt_MusicComposerFragment() {
        super(R.layout.music_composer);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The injected flag makes later attaches keep the objects already set rather than
        // replacing them.
        if (!injected) {
            injected = true;
            MusicComposerFragment fragment = (MusicComposerFragment) this;
            // The downloader, built later by the lazy instance, gets the application context
            // rather than the attaching one.
            Context app = context.getApplicationContext();
            fragment.albumArtworkDownloader = new LazyInstance(() -> new AlbumArtworkDirectDownloader(app));
            fragment.appConfig = (AppConfig) ApplicationComponent.of(context).resolve(AppConfig.class);
            fragment.scopeHolder = new CoroutineScopeHolder(Dispatchers.getMain());
            fragment.backgroundScopeHolder = new CoroutineScopeHolder(Dispatchers.getIO());
        }
    }
}
