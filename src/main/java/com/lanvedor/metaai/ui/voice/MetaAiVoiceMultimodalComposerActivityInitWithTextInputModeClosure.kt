/*
 * Suspend lambda that waits one second, then calls syncSessionInputMode on the activity's view
 * model.
 */
package com.lanvedor.metaai.ui.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Coroutine launched from MetaAiVoiceMultimodalComposerActivity.initWithTextInputMode
class MetaAiVoiceMultimodalComposerActivityInitWithTextInputModeClosure(
    private val activity: MetaAiVoiceMultimodalComposerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the launching coroutine is cancelled during this delay, syncSessionInputMode is never
        // called.
        delay(1000L)
        val v = activity.viewModel
        v.syncSessionInputMode()
    }
}
