/*
 * Chooses one publishing path for a pending embedded-music item by checking its fields in priority
 * order and returns that path's result, or null when none applies.
 */
package com.lanvedor.music.publishing.productinfra

import X.PendingEmbeddedMusic
import kotlinx.coroutines.CoroutineScope

class MusicPublishingImplPublishBlockingClosure(
    private val impl: MusicPublishingImpl,
    private val pending: PendingEmbeddedMusic,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val source = pending.source
        val statusApiMetadata = pending.statusApiMetadata
        val embeddedMusic = pending.embeddedMusic
        return when {
            // A source wins even when status metadata or embedded music is also present.
            source != null -> impl.publishFromSource(source, pending.mediaDurationMs)
            // Status metadata with media but no embedded music ends here with null.
            statusApiMetadata != null && statusApiMetadata.media != null -> {
                if (embeddedMusic != null) {
                    impl.publishStatus(statusApiMetadata, embeddedMusic, pending.mediaDurationMs)
                } else {
                    null
                }
            }
            // Reached when metadata is absent or has no media; mediaDurationMs is not used on this
            // path.
            embeddedMusic != null -> impl.publishEmbedded(embeddedMusic)
            else -> null
        }
    }
}
