/*
 * Publishes a status that carries embedded music by running two coroutines at the same time in the
 * given scope. The first asks the music repository's API to fetch the track, using a status source
 * and a time window taken from the status metadata. The second downloads album artwork and hands
 * it to the uploader when the metadata has an artwork URL. Both results are awaited together and
 * returned as a two-element list.
 */
package com.lanvedor.music.publishing.productinfra

import X.ArtworkResponseCallback
import X.ArtworkUploadCallback
import X.EmbeddedMusic
import X.StatusApiMetadata
import X.StatusSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.suspendCoroutine

class MusicPublishingImplPublishAsyncResultsClosure2(
    private val statusApiMetadata: StatusApiMetadata?,
    private val impl: MusicPublishingImpl,
    private val embeddedMusic: EmbeddedMusic,
    private val mediaDurationMs: Long,
) : suspend (CoroutineScope) -> List<Any?> {

    /**
     * Index 0 holds the fetch result and index 1 the artwork result; awaitAll fails if either task
     * fails.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): List<Any?> =
        listOf(
            coroutineScope.async {
                val musicRepository = impl.musicRepository.get()
                // A missing musicId throws IllegalArgumentException here, whereas the artwork task
                // simply yields null.
                val musicIdForServer = requireNotNull(embeddedMusic.musicId)
                val mediaMetadata = statusApiMetadata?.media
                // Two known source packages map to crosspost sources; any other package, or null
                // metadata, gives WA_STATUS.
                val statusSource = when (statusApiMetadata?.sourcePackage) {
                    "com.facebook.katana" -> StatusSource.WA_FROM_FB_CROSSPOST_STATUS
                    "com.instagram.android" -> StatusSource.WA_FROM_IG_CROSSPOST_STATUS
                    else -> StatusSource.WA_STATUS
                }
                musicRepository.let {
                    // Waits for the repository lock to be free before calling the API.
                    synchronized(it.lock.get()) {
                        Unit
                    }
                    it.api.get().fetchMusic(
                        statusSource,
                        musicIdForServer,
                        mediaMetadata?.startMs?.toLong() ?: 0L,
                        mediaMetadata?.endMs?.toLong() ?: 0L,
                        minOf(mediaMetadata?.durationMs?.toLong() ?: 0L, mediaDurationMs),
                    )
                }
            },
            coroutineScope.async {
                val musicId = embeddedMusic.musicId ?: return@async null
                // The continuation is passed to ArtworkResponseCallback, and this coroutine stays
                // suspended until that continuation is resumed.
                suspendCoroutine<Any?> { continuation ->
                    val uploader = impl.albumArtworkUploader.get()
                    val callback = ArtworkResponseCallback(continuation)
                    val artworkUrl = statusApiMetadata?.media?.artworkUrl
                    if (artworkUrl != null) {
                        uploader.downloader.get().downloadArtwork(
                            artworkUrl,
                            ArtworkUploadCallback(uploader, musicId, callback),
                        )
                    } else {
                        // With no artwork URL, nothing is downloaded and the callback gets null
                        // directly.
                        callback.invoke(null)
                    }
                }
            },
        ).awaitAll()
}
