package com.meta.metaai.imagine.creation.impl.launcher

import app.ImagineCreationLauncher
import app.LauncherCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Collects the view model's error messages flow and hands every value to the launcher's collector (handler 2).
 */
class ImagineCreationLauncherInitViewModelsClosure6(
    private val launcher: ImagineCreationLauncher,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Checks for cancellation before launching, as the sibling collectors do.
        scope.ensureActive()
        launcher.launchInScope {
            // Index 2 marks values from errorMessages; changing it would send errors to another
            // flow's handling.
            launcher.viewModel.errorMessages.collect(LauncherCollector(launcher, 2))
        }
    }
}
