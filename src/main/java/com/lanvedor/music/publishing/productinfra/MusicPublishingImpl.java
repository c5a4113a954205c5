package com.lanvedor.music.publishing.productinfra;

import X.ArrayListUtils;
import X.EmbeddedMusic;
import X.PendingEmbeddedMusic;
import X.Provider;
import X.PublishedMusic;
import X.SongInfo;
import X.StatusApiMetadata;
import X.StatusSource;

import com.lanvedor.productinfra.music.api.MusicRepository;
import com.lanvedor.productinfra.music.uploader.AlbumArtworkUploader;

/**
 * Publishes the music of a status: a song picked in the app, the music a sharing app attached (with
 * its artwork, uploaded), or the music embedded in the media, as the catalogue knows it.
 */
public class MusicPublishingImpl {
    /**
     * Each get calls appService again; nothing is kept here.
     */
    public final Provider<MusicRepository> musicRepository = () -> ArrayListUtils.appService(MusicRepository.class);
    public final Provider<AlbumArtworkUploader> albumArtworkUploader = () -> ArrayListUtils.appService(AlbumArtworkUploader.class);

    /** Publishes the pending music, waiting until it is done; null when there is none to publish. */
    @SuppressWarnings("unchecked")
    public Object publishBlocking(PendingEmbeddedMusic pending) throws InterruptedException {
        // runBlocking holds the calling thread until the closure ends; an interrupt surfaces as
        // InterruptedException.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (kotlin.jvm.functions.Function2) new MusicPublishingImplPublishBlockingClosure(this, pending));
    }

    /** A song picked in the app (a SongInfo), played over the whole media; null for another source. */
    public Object publishFromSource(Object source, long mediaDurationMs) {
        // A null source is not a SongInfo either, so it gives null too.
        if (!(source instanceof SongInfo)) {
            return null;
        }
        // Starts at 0 and passes the media length twice, so a 15000 ms video gets the song from 0
        // to 15000 ms.
        return new PublishedMusic((SongInfo) source, StatusSource.WA_STATUS, 0L, mediaDurationMs, mediaDurationMs);
    }

    /** The music a sharing app attached: the song fetched and its artwork uploaded, together (song, artwork address). */
    @SuppressWarnings("unchecked")
    public Object publishStatus(StatusApiMetadata metadata, EmbeddedMusic music, long mediaDurationMs) throws InterruptedException {
        // Blocks the calling thread, as publishBlocking does.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (kotlin.jvm.functions.Function2) new MusicPublishingImplPublishAsyncResultsClosure2(metadata, this, music, mediaDurationMs));
    }

    /** The music embedded in the media, as the catalogue knows it; null when it does not. */
    public Object publishEmbedded(EmbeddedMusic music) {
        // Without a catalogue id there is nothing to look up.
        if (music.musicId == null) {
            return null;
        }
        return musicRepository.get().api.get().fetchMusic(StatusSource.WA_STATUS, music.musicId, 0L, 0L, 0L);
    }
}
