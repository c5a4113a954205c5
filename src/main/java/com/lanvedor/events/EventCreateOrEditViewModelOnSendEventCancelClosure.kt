/*
 * Copies every field of the sent event message (key, original timestamp, edit time, title, text,
 * RSVP flag, location and edited flag) into a new message built with the cancel flag set to true.
 * It then records action 2 for the chat and key and swaps the copy in.
 */
package com.lanvedor.events

import X.ChatInfo
import X.Clock
import X.EventCreateOrEditViewModel
import X.EventMessage
import X.EventMessageFactory
import X.EventMessageManager
import X.Strings

/**
 * Replaces the sent event message with a cancelled copy of it.
 */
class EventCreateOrEditViewModelOnSendEventCancelClosure(
    val message: EventMessage,
    val viewModel: EventCreateOrEditViewModel,
    val chatJid: ChatInfo,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val eventMessageManager = viewModel.eventMessageManager
        val messageContext = viewModel.messageContext
        // The clock's current time is passed alongside the message's own timestamp, so the
        // original timestamp is kept rather than overwritten.
        val timestamp = Clock.timestamp(viewModel.clock)
        val key = message.key
        val timestamp2 = message.timestamp
        val editTime = message.editTime
        val title = message.title
        val description = message.text
        val rsvpEnabled = message.isRsvpEnabled
        val location = message.location
        // Latitude and longitude stay null when the message has no location or the location has no
        // geo data.
        val latitude = location?.geo?.latitude
        val longitude = message.location?.geo?.longitude
        val isEdited = message.isEdited
        Strings.recordAction(chatJid, 2, key)
        EventMessageManager.replace(
            eventMessageManager,
            message,
            EventMessageFactory.build(
                messageContext,
                chatJid,
                latitude,
                longitude,
                editTime,
                title,
                description,
                location?.name,
                location?.address,
                key,
                timestamp2,
                timestamp,
                rsvpEnabled,
                true,
                isEdited,
            )
        )
    }
}
