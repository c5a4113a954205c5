package com.lanvedor.status.playback.avatar

import X.AvatarReactionListener
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

/** The avatar was edited: its icon is stale, and the listener is told. */
class AvatarReactionRepositoryHandleAvatarEventClosure2(
    private val repository: AvatarReactionRepository,
    private val listener: WeakReference<AvatarReactionListener>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared first, so a listener that reads the icon inside its callback finds null, not the
        // old file.
        repository.dynamicIconFile = null
        listener.get()?.onAvatarChanged()
    }
}
