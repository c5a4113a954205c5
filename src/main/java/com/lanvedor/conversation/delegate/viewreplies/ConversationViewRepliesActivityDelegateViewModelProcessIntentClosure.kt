/*
 * Routes one view-replies intent to the view model according to its kind. Loading and closing are
 * handled inline, and closing works by emitting CloseRepliesEffect on the view model's effect
 * flow. Reply actions, message actions and refresh each start a new coroutine in the given scope,
 * so invoke returns without waiting for them.
 */
package com.lanvedor.conversation.delegate.viewreplies

import X.CloseRepliesEffect
import X.CloseRepliesIntent
import X.LoadRepliesIntent
import X.MessageActionIntent
import X.RefreshRepliesIntent
import X.ReplyActionIntent
import X.ViewRepliesIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Dispatches a single view-replies intent to the view model.
class ConversationViewRepliesActivityDelegateViewModelProcessIntentClosure(
    val viewModel: ConversationViewRepliesActivityDelegateViewModel,
    val intent: ViewRepliesIntent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Intents without arguments are matched by equality and payload-carrying ones by type; any
        // other intent is ignored.
        if (intent == LoadRepliesIntent) {
            viewModel.loadReplies()
        } else if (intent is ReplyActionIntent) {
            scope.launch(block = ConversationViewRepliesActivityDelegateViewModelProcessIntentClosure1x1(viewModel, intent))
        } else if (intent == CloseRepliesIntent) {
            viewModel.effectFlow.emit(CloseRepliesEffect)
        } else if (intent is MessageActionIntent) {
            scope.launch(block = ConversationViewRepliesActivityDelegateViewModelProcessIntentClosure1x2(viewModel, intent))
        } else if (intent == RefreshRepliesIntent) {
            scope.launch(block = ConversationViewRepliesActivityDelegateViewModelProcessIntentClosure1x3(viewModel))
        }
    }
}
