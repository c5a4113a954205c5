/*
 * Re-fetches avatar reactions when a reactions-changed event arrives. It passes on the weak
 * listener and the animated flag fixed at construction.
 */
package com.lanvedor.status.playback.avatar

import X.AvatarReactionListener
import X.AvatarReactionsChangedEvent
import java.lang.ref.WeakReference

/**
 * Listens to avatar editor reaction changes and re-fetches reactions.
 */
class AvatarReactionRepositoryListenToAvatarEditorEventsClosure2(
    private val repository: AvatarReactionRepository,
    private val listener: WeakReference<AvatarReactionListener>,
    private val isAnimatedAvatars: Boolean,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        // Every other event, and null, is ignored.
        if (event is AvatarReactionsChangedEvent) {
            repository.fetchAvatarReactions(listener, isAnimatedAvatars)
        }
    }
}
