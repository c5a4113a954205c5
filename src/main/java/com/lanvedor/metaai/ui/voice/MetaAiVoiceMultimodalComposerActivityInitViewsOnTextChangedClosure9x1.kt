/*
 * Suspend lambda that runs the SendInterruptRequest closure built for the activity's view model
 * inside that model's voiceScope context.
 */
package com.lanvedor.metaai.ui.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Coroutine launched from the onTextChanged handler set up in MetaAiVoiceMultimodalComposerActivity.initViews
class MetaAiVoiceMultimodalComposerActivityInitViewsOnTextChangedClosure9x1(
    private val activity: MetaAiVoiceMultimodalComposerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val v = activity.viewModel
        // withContext suspends this coroutine until the closure completes.
        withContext(v.voiceScope, MetaAiVoiceMultimodalComposerViewModelSendInterruptRequestClosure2(v))
    }
}
