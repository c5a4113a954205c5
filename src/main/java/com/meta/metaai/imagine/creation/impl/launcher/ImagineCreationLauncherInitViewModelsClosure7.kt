package com.meta.metaai.imagine.creation.impl.launcher

import app.ImagineCreationLauncher
import app.LauncherCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Collects the view model's titles flow and hands every value to the launcher's collector (handler 3).
 */
class ImagineCreationLauncherInitViewModelsClosure7(
    private val launcher: ImagineCreationLauncher,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Checks for cancellation before launching, as the sibling collectors do.
        scope.ensureActive()
        launcher.launchInScope {
            // Index 3 marks values from titles in the shared collector.
            launcher.viewModel.titles.collect(LauncherCollector(launcher, 3))
        }
    }
}
