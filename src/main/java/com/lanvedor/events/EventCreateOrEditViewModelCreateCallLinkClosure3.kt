/*
 * Builds an android.os.Message whose arg1 is 1 for a video call link or 0 otherwise, and whose obj
 * is the event start time converted by Conversions.toSeconds, then sends it tagged
 * create_call_link_for_event.
 */
package com.lanvedor.events

import X.CallLinkMessage
import X.Conversions
import X.EventCreateOrEditViewModel
import android.os.Message

class EventCreateOrEditViewModelCreateCallLinkClosure3(
    val viewModel: EventCreateOrEditViewModel,
    val eventStartTimeMillis: Long,
    val isVideoCallLink: Boolean,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val callLinkManager = viewModel.callLinkManager
        val message = Message.obtain(null, 0, if (isVideoCallLink) 1 else 0, 0, Conversions.toSeconds(eventStartTimeMillis))
        callLinkManager.messageSender.send(CallLinkMessage(message, "create_call_link_for_event"))
    }
}
