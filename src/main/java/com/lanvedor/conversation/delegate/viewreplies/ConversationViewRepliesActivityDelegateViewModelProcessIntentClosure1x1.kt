package com.lanvedor.conversation.delegate.viewreplies

import X.ReplyActionIntent
import X.ReplyToMessageEffect
import kotlinx.coroutines.CoroutineScope

/** Asks the host to open the reply composer for the intent's message. */
class ConversationViewRepliesActivityDelegateViewModelProcessIntentClosure1x1(
    val viewModel: ConversationViewRepliesActivityDelegateViewModel,
    val intent: ReplyActionIntent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This coroutine may wait here while 16 effects are already buffered.
        viewModel.effectFlow.emit(ReplyToMessageEffect(intent.message))
    }
}
