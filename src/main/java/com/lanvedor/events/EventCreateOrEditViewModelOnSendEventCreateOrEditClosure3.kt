/*
 * Branches on viewModel.sendStep. Step 0 logs metrics, stores or queues the new message locally
 * and may send it. Step 1 reloads the current event and discards it if cancelled; otherwise it
 * applies the edits and may send it. Completed steps post a STATUS_OK result, while an early
 * return or any other step value posts nothing.
 */
package com.lanvedor.events

import X.CallLinkEventLogger
import X.ChatInfo
import X.Checks
import X.Constants
import X.EventCreateOrEditViewModel
import X.EventMessage
import X.EventMessageManager
import X.EventRunnable
import X.MessageKey
import X.SendMessageResult

/**
 * Sends a newly created event, or applies the edits to the existing one.
 */
class EventCreateOrEditViewModelOnSendEventCreateOrEditClosure3(
    val newEventMessage: EventMessage,
    val viewModel: EventCreateOrEditViewModel,
    val chatJid: ChatInfo,
    val hasMadeEventMessageEdits: Boolean,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (viewModel.sendStep) {
            0 -> {
                viewModel.metricsLogger.get().log(18)
                val text = newEventMessage.text
                // Link metrics are recorded only for non-empty text that contains a link, and the
                // codes differ for editing versus creating and for call links versus other links.
                if (!(text == null || text.length == 0)) {
                    val textAnalyzer = viewModel.textAnalyzer
                    if (textAnalyzer.containsLink(text)) {
                        val isCallLink = textAnalyzer.isCallLink(text)
                        (Checks.checkNotNull(viewModel.metricsProvider) as CallLinkEventLogger).record(null, null, if (viewModel.isEditing) 49 else 31, null, null, if (isCallLink) 16 else 31)
                    }
                }
                val eventMessageManager = viewModel.eventMessageManager
                val pendingTask = viewModel.pendingTask
                // When the chat cannot be sent to, local storage is skipped, but shouldSendEvent
                // is still checked afterwards.
                if (eventMessageManager.messageContextProvider.get().canSendTo((newEventMessage.messageKey as MessageKey).chatJid)) {
                    // With a pending task, the insert runs on the worker queue through
                    // EventRunnable; otherwise it is inserted and observers are notified directly.
                    if (pendingTask != null) {
                        eventMessageManager.workerQueue.execute(EventRunnable(eventMessageManager, pendingTask, newEventMessage, 26))
                    } else {
                        eventMessageManager.insertMessage(newEventMessage, null)
                        eventMessageManager.messageObservers.onMessageAdded(newEventMessage)
                    }
                }
                if (EventCreateOrEditViewModel.shouldSendEvent(viewModel)) {
                    EventCreateOrEditViewModel.sendEventMessage(newEventMessage, viewModel, chatJid)
                }
            }
            1 -> {
                val eventMessage = viewModel.currentEventMessage()
                if (eventMessage == null) {
                    return
                }
                // A cancelled message, or a UI state already marked cancelled, is discarded
                // without posting a result.
                if (eventMessage.isCancelled || viewModel.uiState.value.sendStatus == Constants.STATUS_CANCELLED) {
                    EventCreateOrEditViewModel.discardMessage(eventMessage, viewModel)
                    return
                }
                if (hasMadeEventMessageEdits) {
                    EventMessageManager.replace(viewModel.eventMessageManager, eventMessage, newEventMessage)
                }
                // In this step it is the stored eventMessage that gets sent, not newEventMessage.
                if (EventCreateOrEditViewModel.shouldSendEvent(viewModel)) {
                    EventCreateOrEditViewModel.sendEventMessage(eventMessage, viewModel, chatJid)
                }
            }
            else -> {
                return
            }
        }
        EventCreateOrEditViewModel.postSendResult(SendMessageResult(Constants.STATUS_OK, null), viewModel)
    }
}
