/*
 * Relays an avatar-created event to the status playback's listener, if it is still alive.
 */
package com.lanvedor.status.playback.avatar

import X.AvatarReactionListener
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

/** The avatar was created: the listener is told. */
class AvatarReactionRepositoryHandleAvatarEventClosure3(
    private val listener: WeakReference<AvatarReactionListener>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Once the listener is collected, the event is dropped.
        listener.get()?.onAvatarChanged()
    }
}
