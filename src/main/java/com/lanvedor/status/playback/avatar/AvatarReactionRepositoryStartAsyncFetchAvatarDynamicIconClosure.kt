package com.lanvedor.status.playback.avatar

import X.AvatarReactionListener
import X.FileCacheUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Starts an async fetch of the avatar dynamic icon from the file cache.
 */
class AvatarReactionRepositoryStartAsyncFetchAvatarDynamicIconClosure(
    private val repository: AvatarReactionRepository,
    private val listener: WeakReference<AvatarReactionListener>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing cached icon ends the fetch quietly, leaving the stored icon file and the
        // listener untouched.
        val iconFile = FileCacheUtils.getFile(repository.context, "meta-avatar-tab-icon", false)
            ?: return

        // The file is stored before notifying, so it is kept even when the listener has been
        // collected.
        repository.dynamicIconFile = iconFile

        // Notify the listener on the repository's dispatcher
        withContext(repository.dispatcher) {
            // The weak reference may be cleared by now, in which case no callback is made.
            listener.get()?.onDynamicIconReady(iconFile)
        }
    }
}
