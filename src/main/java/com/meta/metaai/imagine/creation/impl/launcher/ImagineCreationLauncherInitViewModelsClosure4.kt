package com.meta.metaai.imagine.creation.impl.launcher

import app.ImagineCreationLauncher
import app.LauncherCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Collects the view model's landing units flow and hands every value to the launcher's collector (handler 0).
 */
class ImagineCreationLauncherInitViewModelsClosure4(
    private val launcher: ImagineCreationLauncher,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws at once if the scope is already cancelled, so no collector is started for a dead
        // scope.
        scope.ensureActive()
        launcher.launchInScope {
            // Index 0 tells the shared collector that values come from landingUnits; it must stay
            // distinct from the other indices.
            launcher.viewModel.landingUnits.collect(LauncherCollector(launcher, 0))
        }
    }
}
