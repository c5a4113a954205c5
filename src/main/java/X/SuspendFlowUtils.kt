package X

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Flow helpers that take suspend actions (Kotlin: Java cannot declare a suspend function type). */
object SuspendFlowUtils {
    /** Hands each value of the flow to the action; a newer value cancels the action still running on the older one. */
    @JvmStatic
    suspend fun <T> collectWith(action: suspend (T) -> kotlin.Unit, flow: Flow<T>) {
        // Returns only once the flow completes; an action cancelled by a newer value does not
        // finish.
        flow.collectLatest(action)
    }
}
