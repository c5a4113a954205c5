package com.lanvedor.conversation.delegate.viewreplies

import X.MessageActionEffect
import X.MessageActionIntent
import kotlinx.coroutines.CoroutineScope

/** Asks the host to run the intent's action on its message. */
class ConversationViewRepliesActivityDelegateViewModelProcessIntentClosure1x2(
    val viewModel: ConversationViewRepliesActivityDelegateViewModel,
    val intent: MessageActionIntent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The action id goes through unchanged, and emit waits while the buffer is full.
        viewModel.effectFlow.emit(MessageActionEffect(intent.message, intent.actionId))
    }
}
