package com.meta.metaai.imagine.creation.impl.launcher

import app.ImagineCreationLauncher
import app.LauncherCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Collects the view model's page URLs flow and hands every value to the launcher's collector (handler 1).
 */
class ImagineCreationLauncherInitViewModelsClosure5(
    private val launcher: ImagineCreationLauncher,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Checks for cancellation before launching, as the sibling collectors do.
        scope.ensureActive()
        launcher.launchInScope {
            // Index 1 marks values from pageUrls, so the shared collector can tell them apart from
            // the other flows.
            launcher.viewModel.pageUrls.collect(LauncherCollector(launcher, 1))
        }
    }
}
