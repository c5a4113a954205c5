package com.lanvedor.conversation.delegate.viewreplies

import X.Message
import X.ViewRepliesEffect
import X.ViewRepliesIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The view model of the replies shown over a conversation: loads the replies of the parent
 * message and turns the user's intents into effects for its host.
 */
open class ConversationViewRepliesActivityDelegateViewModel(
    @JvmField val parentMessage: Message<*>,
) : ViewModel() {

    /** The replies shown, oldest first. */
    @JvmField val replies = MutableStateFlow<List<Message<*>>>(emptyList())

    /** The one-off effects for the host (close, open the composer, run a message action). */
    @JvmField val effectFlow = MutableSharedFlow<ViewRepliesEffect>(replay = 0, extraBufferCapacity = 16)

    /** Loads the replies: the parent's responses that are messages, in order. */
    fun loadReplies() {
        // The whole list is replaced each time. Responses that are not messages are dropped, and
        // no such responses gives an empty list.
        replies.value = parentMessage.responses.filterIsInstance<Message<*>>()
    }

    /** Handles one intent in the view model's scope. */
    fun processIntent(intent: ViewRepliesIntent) {
        // Each intent runs in its own coroutine, which is cancelled when the view model is
        // cleared. effectFlow replays nothing, so an effect emitted with no collector is lost.
        // emit suspends once 16 effects are waiting.
        viewModelScope.launch(block = ConversationViewRepliesActivityDelegateViewModelProcessIntentClosure(this, intent))
    }
}
