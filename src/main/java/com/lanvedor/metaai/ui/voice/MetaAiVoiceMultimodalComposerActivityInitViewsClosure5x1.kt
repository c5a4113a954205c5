/*
 * Suspend lambda that ignores its CoroutineScope argument and calls resetState on the activity's
 * view model.
 */
package com.lanvedor.metaai.ui.voice

import kotlinx.coroutines.CoroutineScope

// Coroutine launched from MetaAiVoiceMultimodalComposerActivity.initViews
class MetaAiVoiceMultimodalComposerActivityInitViewsClosure5x1(
    private val activity: MetaAiVoiceMultimodalComposerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // viewModel is read when the coroutine runs, not when the lambda is built.
        val v = activity.viewModel
        v.resetState()
    }
}
