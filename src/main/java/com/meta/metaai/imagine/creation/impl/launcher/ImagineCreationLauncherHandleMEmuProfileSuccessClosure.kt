package com.meta.metaai.imagine.creation.impl.launcher

import app.CreationEvent
import app.CreationInput
import app.CreationResult
import X.CreationState
import X.CreationStatus
import app.ImagineCreationLauncher
import app.InitialGenerationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Applies the result of the "Add me" profile step.
 *
 *  - Success outside the edit flow: resets the repository state and restarts generation
 *    for the given input; no event is sent.
 *  - Success in the edit flow: sets the edit message to "Add me".
 *  - In the edit flow the closing event is sent afterwards, whatever the result.
 */
class ImagineCreationLauncherHandleMEmuProfileSuccessClosure(
    private val launcher: ImagineCreationLauncher,
    private val inputData: CreationInput,
    private val result: CreationResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isSuccess = result is CreationResult.Success
        val input = inputData
        val isEdit = input is CreationInput.Edit

        // On success outside the edit flow the method returns early, so no closing event is sent.
        if (isSuccess) {
            if (!isEdit) {
                val viewModel = launcher.viewModel
                // Loading is set before the repository is reset, so the screen does not show the
                // stale generation while state is cleared.
                viewModel.updateState(CreationState.Loading)
                val repo = viewModel.repository
                repo.creationStatus = CreationStatus.CREATED
                repo.generationState.update { InitialGenerationState }
                when (input) {
                    is CreationInput.ProfileMe -> {
                        val name = input.name
                        // Another user's name is prefixed with "me ", so "Sam" becomes "me Sam";
                        // the current user's own name is passed unchanged.
                        val targetName = if (!viewModel.isCurrentUser(name)) {
                            val s = "me "
                            "$s$name"
                        } else name
                        // In this branch the success result is routed through showFailure, with
                        // both leading arguments null.
                        viewModel.showFailure(null, null, targetName, input.index)
                    }
                    is CreationInput.Named -> {
                        viewModel.startNamedCreation(input.name, input.index)
                    }
                    is CreationInput.Other -> {
                        viewModel.showOther(input.first, input.second, input.third)
                    }
                    else -> {
                        // Input that is not ProfileMe, Named or Other falls back to a plain reset.
                        viewModel.reset()
                    }
                }
                return
            } else {
                launcher.editViewModel.setMessage("Add me")
            }
        } else if (!isEdit) {
            // Neither success nor edit flow: nothing to send.
            return
        }
        // Sent only in the edit flow, after either success or failure.
        launcher.sendEvent(CreationEvent(null, false))
    }
}
