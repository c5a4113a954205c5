/*
 * Suspend lambda that calls resetState on the activity's view model and makes no use of the scope
 * argument.
 */
package com.lanvedor.metaai.ui.voice

import kotlinx.coroutines.CoroutineScope

// Coroutine launched from MetaAiVoiceMultimodalComposerActivity.maybeShowErrorSnackbar
class MetaAiVoiceMultimodalComposerActivityMaybeShowErrorSnackbarClosure1x1(
    private val activity: MetaAiVoiceMultimodalComposerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The activity reference is kept, and its viewModel is read only at run time.
        val v = activity.viewModel
        v.resetState()
    }
}
