/*
 * Asks the view model's call link manager to edit an existing call link, sending a message whose
 * obj is a CallLinkInfo built from the token, a video flag and the new start time, tagged
 * edit_call_link_for_event.
 */
package com.lanvedor.events

import X.CallLinkMessage
import X.CallType
import X.Conversions
import X.EventCreateOrEditViewModel
import android.os.Message
import com.lanvedor.voipcalling.CallLinkInfo

class EventCreateOrEditViewModelEditCallLinkClosure2(
    val viewModel: EventCreateOrEditViewModel,
    val token: String,
    val newEventStartTimeMillis: Long,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val callLinkManager = viewModel.callLinkManager
        // The video flag is not passed in; it is read from the current call state, and any call
        // type other than WA_VIDEO_CALL counts as false.
        val isVideoCallLink = Conversions.currentValue(viewModel.callStateHolder).callType == CallType.WA_VIDEO_CALL
        val newDate = Conversions.toSeconds(newEventStartTimeMillis)
        val message = Message.obtain(null, 0, 0, 0, CallLinkInfo(token, isVideoCallLink, newDate))
        callLinkManager.messageSender.send(CallLinkMessage(message, "edit_call_link_for_event"))
    }
}
