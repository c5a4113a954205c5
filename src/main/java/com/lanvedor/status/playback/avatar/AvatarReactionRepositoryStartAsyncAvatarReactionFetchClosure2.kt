/*
 * Fetches avatar reactions from the repository's fetch source. Animated avatars are used only when
 * both the caller's flag and the repository's feature check allow it. A failed animated fetch is
 * retried once as static.
 */
package com.lanvedor.status.playback.avatar

import X.AvatarReactionListener
import X.StatusPlaybackSettings
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

/**
 * Starts an async fetch of avatar reactions. Attempts animated first if supported,
 * falls back to static.
 */
class AvatarReactionRepositoryStartAsyncAvatarReactionFetchClosure2(
    private val statusConfig: StatusPlaybackSettings,
    private val repository: AvatarReactionRepository,
    private val listener: WeakReference<AvatarReactionListener>,
    private val isAnimatedAvatarsEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the caller's flag is false, the feature check is never run.
        val useAnimated = isAnimatedAvatarsEnabled &&
            repository.avatarFeatures.get().isAnimatedAvatarsEnabled()

        val success = repository.fetchAvatarReactions(
            statusConfig,
            listener,
            repository.reactionFetchSource,
            useAnimated,
        )

        // A failed static fetch is not retried, and the result of the second fetch is discarded.
        if (!success) {
            if (useAnimated) {
                // Fall back to static
                repository.fetchAvatarReactions(statusConfig, listener, repository.reactionFetchSource, false)
            }
        }
    }
}
