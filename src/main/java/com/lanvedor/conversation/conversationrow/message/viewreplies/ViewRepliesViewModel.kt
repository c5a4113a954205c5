/*
 * Turns UI intents and message-store callbacks into a one-shot event stream plus a state flow for
 * a replies screen. Each intent or observer callback launches a coroutine in viewModelScope that
 * emits onto actions. Only LoadMoreIntent changes viewState.
 */
package com.lanvedor.conversation.conversationrow.message.viewreplies

import X.ChatMessage
import X.CoroutineDispatcher2
import X.CoroutineScope
import X.CoroutineScopeHolder
import X.LoadMoreIntent
import X.LoadRepliesIntent
import X.LoadingEvent
import X.MessageAddedEvent
import X.MessageChangedEvent
import X.MessageComparator
import X.MessageObserver
import X.MessageRevokedEvent
import X.MessageStore
import X.RefreshEvent
import X.RefreshIntent
import X.ReplyVisibilityEvent
import X.RevokedMessage
import X.ScrollToEndEvent
import X.ServiceLocator
import X.ShowFooterEvent
import X.ShowHeaderEvent
import X.ShowRepliesEvent
import X.ViewModelHelpers
import X.ViewRepliesEvent
import X.ViewRepliesIntent
import X.ViewRepliesState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.TreeSet

class ViewRepliesViewModel(val scopeHolder: CoroutineScopeHolder, val messageRowId: Long, val replyVisible: Boolean) : ViewModel() {
    val dispatcher: CoroutineDispatcher2 = ViewModelHelpers.createDispatcher()
    val scope: CoroutineScope = ViewModelHelpers.createScope()
    val messageStore: MessageStore = ServiceLocator.get(33337)

    /**
     * No replay and no buffer: emit waits for every current collector, and an event emitted while
     * nothing collects latestEvent is lost.
     */
    val actions = MutableSharedFlow<ViewRepliesEvent>(0, 0, BufferOverflow.SUSPEND)
    val latestEvent = actions.asSharedFlow()
    /**
     * Arguments, in the order the update below copies them, are replies, messageRowId, isLoading,
     * showFooter and scrollToEnd, so the screen starts not loading, footer shown, not scrolled.
     */
    val viewState = MutableStateFlow(
        ViewRepliesState(
            TreeSet(MessageComparator(5)),
            messageRowId,
            false,
            true,
            false))
    val state = viewState.asStateFlow()
    /**
     * Forwards each callback as an event on actions without touching viewState.
     */
    val messageObserver: MessageObserver = object : MessageObserver {
        override fun onMessageAdded(message: ChatMessage) {
            viewModelScope.launch {
                actions.emit(MessageAddedEvent(message))
            }
        }

        override fun onMessageChanged(message: ChatMessage) {
            viewModelScope.launch {
                actions.emit(MessageChangedEvent(message))
            }
        }

        // Callers must pass a RevokedMessage, since the message is cast before wrapping.
        fun handleIfRevoked(message: ChatMessage) {
            viewModelScope.launch {
                actions.emit(MessageRevokedEvent(message as RevokedMessage))
            }
        }
    }

    /**
     * Collectors see header, loading, replies, footer, then reply visibility, in this order.
     */
    private suspend fun emitInitialEvents() {
        actions.emit(ShowHeaderEvent)
        actions.emit(LoadingEvent(0))
        actions.emit(ShowRepliesEvent)
        actions.emit(ShowFooterEvent)
        actions.emit(ReplyVisibilityEvent(replyVisible))
    }

    /**
     * Intents are matched by equality, so any other intent is ignored.
     */
    fun processIntent(intent: ViewRepliesIntent) {
        viewModelScope.launch {
            if (intent == LoadRepliesIntent) {
                emitInitialEvents()
            } else {
                if (intent == LoadMoreIntent) {
                    // Only request more replies once, and not while loading
                    if (!viewState.value.scrollToEnd && !viewState.value.isLoading) {
                        // Copies every field but sets scrollToEnd to true, e.g. from the initial
                        // state the first LoadMoreIntent sets it and emits ScrollToEndEvent, while
                        // a second one fails the check and does nothing.
                        viewState.update {
                            ViewRepliesState(
                                it.replies,
                                it.messageRowId,
                                it.isLoading,
                                it.showFooter,
                                true)
                        }
                        actions.emit(ScrollToEndEvent)
                    }
                } else if (intent == RefreshIntent) {
                    actions.emit(RefreshEvent)
                }
            }
        }
    }
}
