package app

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of one of the launcher's view-model flows to the launcher, told apart by index
 * (0 landing units, 1 page URLs, 2 errors, 3 titles, 4 edit state). Kotlin: it calls the Kotlin launcher.
 */
class LauncherCollector(private val launcher: ImagineCreationLauncher, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The index is passed through unchanged; the launcher decides what it means.
        launcher.onCollected(index, value)
    }
}
