/*
 * Wraps one launchFlow call as a suspend function of a CoroutineScope, capturing the launcher and
 * container params when constructed so the launch can be run later.
 */
package com.meta.metaai.imagine.creation.impl.launcher

import app.ImagineContainerParams
import app.ImagineCreationLauncher
import app.ImagineLauncherHelpers
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the "ImagineCreationFlow" in the given container.
 */
class ImagineCreationLauncherLaunchImagineCreationFlowClosure(
    private val launcher: ImagineCreationLauncher,
    private val containerParams: ImagineContainerParams,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The callback is built by ImagineLauncherHelpers from this same launcher with the
        // argument 15.
        launcher.launchFlow(containerParams, "ImagineCreationFlow", ImagineLauncherHelpers.createLaunchCallback(launcher, 15))
    }
}
