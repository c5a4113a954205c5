package com.meta.metaai.imagine.creation.impl.launcher

import app.ImagineCreationLauncher
import app.LauncherCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Collects the edit view model's edit state flow and hands every value to the launcher's collector (handler 4).
 */
class ImagineCreationLauncherInitViewModelsClosure8(
    private val launcher: ImagineCreationLauncher,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Checks for cancellation before launching, as the sibling collectors do.
        scope.ensureActive()
        launcher.launchInScope {
            // Index 4 is the only collector fed by editViewModel rather than viewModel.
            launcher.editViewModel.editState.collect(LauncherCollector(launcher, 4))
        }
    }
}
