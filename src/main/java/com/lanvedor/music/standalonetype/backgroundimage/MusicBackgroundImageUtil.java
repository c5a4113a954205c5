package com.lanvedor.music.standalonetype.backgroundimage;

import android.content.Context;

import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;

import kotlin.coroutines.Continuation;

import X.SongItem;

/**
 * The background image of a standalone music post: the song's album artwork, fetched ahead of time
 * into the artwork cache so that the post shows it at once.
 */
public class MusicBackgroundImageUtil {
    private final AlbumArtworkDirectDownloader downloader;

    public MusicBackgroundImageUtil(Context context) {
        this.downloader = new AlbumArtworkDirectDownloader(context);
    }

    /** Fetches song's artwork into the cache (nothing for a song without artwork); a suspending call. */
    public Object preload(SongItem song, Continuation continuation) {
        // Either check alone skips the download; Unit is returned at once, so the call completes
        // without suspending.
        if (!song.hasArtwork || song.artworkUrl == null) {
            return kotlin.Unit.INSTANCE;
        }
        // The downloader's result, suspension marker included, is handed back unchanged.
        return downloader.downloadArtwork(song.artworkUrl, continuation);
    }

    /** Fetches the song's artwork as a background image; a suspending call whose result is the file, or null when the song has none or it failed. */
    public Object fetchBackgroundImage(X.SongInfo song, Continuation continuation) {
        // null at once, without suspending.
        if (song.url == null) {
            return null;
        }
        return downloader.downloadArtwork(song.url, continuation);
    }
}
