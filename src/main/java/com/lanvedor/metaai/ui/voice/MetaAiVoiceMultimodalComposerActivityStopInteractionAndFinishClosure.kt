package com.lanvedor.metaai.ui.voice

import com.lanvedor.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Finishes the activity if stopping the interaction takes longer than the timeout
class MetaAiVoiceMultimodalComposerActivityStopInteractionAndFinishClosure(
    private val activity: MetaAiVoiceMultimodalComposerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Three second timeout; if this coroutine is cancelled before then, the activity is not
        // finished here.
        delay(3000L)
        Log.i("MetaAiVoiceMultimodalComposerActivity/stopInteractionAndFinish timeout")
        activity.finish()
    }
}
