/*
 * Routes avatar editor events to handlers that each run on the repository's dispatcher. An edited
 * event runs a handler built from the repository and the listener. A created event runs one built
 * from the listener alone. The listener is held weakly, so these handlers do not keep it alive.
 */
package com.lanvedor.status.playback.avatar

import X.AvatarCreatedEvent
import X.AvatarEditedEvent
import X.AvatarReactionListener
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Listens to avatar editor events (avatar created/edited) and runs the matching
 * handler on the repository's dispatcher.
 */
class AvatarReactionRepositoryListenToAvatarEditorEventsClosure(
    private val repository: AvatarReactionRepository,
    private val listener: WeakReference<AvatarReactionListener>,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        // Any other event type, and null, matches no branch and is ignored.
        when (event) {
            is AvatarEditedEvent -> {
                withContext(
                    repository.dispatcher,
                    AvatarReactionRepositoryHandleAvatarEventClosure2(repository, listener),
                )
            }
            is AvatarCreatedEvent -> {
                // Unlike the edited branch, this handler gets no repository reference.
                withContext(
                    repository.dispatcher,
                    AvatarReactionRepositoryHandleAvatarEventClosure3(listener),
                )
            }
        }
    }
}
