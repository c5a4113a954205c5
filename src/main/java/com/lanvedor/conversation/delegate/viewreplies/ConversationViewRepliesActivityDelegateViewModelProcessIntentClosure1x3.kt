/*
 * A suspend function object that, when run with a coroutine scope, calls loadReplies on the view
 * model it holds and ignores the scope.
 */
package com.lanvedor.conversation.delegate.viewreplies

import kotlinx.coroutines.CoroutineScope

/** Loads the replies again. */
class ConversationViewRepliesActivityDelegateViewModelProcessIntentClosure1x3(
    val viewModel: ConversationViewRepliesActivityDelegateViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadReplies()
    }
}
