/*
 * Looks up the event by eventKey and, if it exists, rebuilds the UI state from it: a PlaceInfo, a
 * guest list flag, a call link state when the text has a link, and the cover image. A missing
 * event leaves all state untouched. State flows are updated with compareAndSet retry loops, so
 * fields written concurrently are preserved.
 */
package com.lanvedor.events

import X.AbExperiment
import X.AbProps
import X.ActionFlow
import X.CallLinkState
import X.CallType
import X.Constants
import X.CoverImageMedia
import X.CoverImageState
import X.EventCreateOrEditViewModel
import X.EventMessage
import X.EventUiState
import com.lanvedor.location.PlaceInfo

/**
 * Fills the event fields from the stored event message.
 */
class EventCreateOrEditViewModelUpdateFieldsUsingExistingEventClosure(
    val viewModel: EventCreateOrEditViewModel,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val eventMessage = viewModel.eventMessageStore.store.get(viewModel.eventKey) as EventMessage?
        if (eventMessage != null) {
            var placeInfo: PlaceInfo? = null
            // A PlaceInfo is built only when findPlace returns non-null, and its coordinates stay
            // 0.0 without geo data.
            if (viewModel.messageContext.findPlace(eventMessage) != null) {
                placeInfo = PlaceInfo(null, null, null, null, null, null, null, null, 0.0, 0.0, 0.0, 0)
                val location = eventMessage.location
                placeInfo.address = location?.address
                placeInfo.name = location?.name
                if (location != null) {
                    val geo = location.geo
                    if (geo != null) {
                        placeInfo.latitude = geo.latitude
                        placeInfo.longitude = geo.longitude
                    }
                }
            }
            // The guest list UI stays disabled unless flag 7420 is on, RSVP is enabled, and some
            // guest with a key matches guestFilter; the first match ends the scan.
            var shouldDisableGuestListUi = true
            val abConfig = viewModel.guestFilter.abConfig
            val abExperiment = AbExperiment.DEFAULT
            if (AbProps.isEnabled(abExperiment, abConfig, 7420) && eventMessage.isRsvpEnabled) {
                val guests = eventMessage.guests()
                if (guests != null) {
                    val guestFilter = viewModel.guestFilter
                    for (guest in guests) {
                        val guestKey = guest.key
                        if (guestKey != null && guestFilter.matches(guestKey, guest.jid)) {
                            shouldDisableGuestListUi = false
                            break
                        }
                    }
                }
            }
            val eventUiState = viewModel.eventUiState
            // Retry until the state is swapped atomically
            do {
                // draftMessage and sendStatus are copied from the value read in this pass, so a
                // concurrent change to them survives a retry.
                val current = eventUiState.value
            } while (!eventUiState.compareAndSet(current, EventUiState(eventMessage, current.draftMessage, placeInfo, current.sendStatus, shouldDisableGuestListUi)))
            val text = eventMessage.text
            if (!(text == null || text.length == 0) && viewModel.textAnalyzer.containsLink(text)) {
                val callLinkState = viewModel.callLinkState
                do {
                    val current = callLinkState.value
                    // A call link gives WA_VIDEO_CALL and any other link gives WA_VOICE_CALL,
                    // always with STATUS_OK, the text and the event timestamp.
                    val callType = if (viewModel.textAnalyzer.isCallLink(text)) CallType.WA_VIDEO_CALL else CallType.WA_VOICE_CALL
                } while (!callLinkState.compareAndSet(current, CallLinkState(callType, Constants.STATUS_OK, text, eventMessage.timestamp, true)))
            }
            val attachment = eventMessage.coverImage
            viewModel.coverLoader.load(attachment)
            val media = attachment.media
            val medium = media as CoverImageMedia?
            val source = medium?.source
            // The flow emits only when the media has a source, and the file may still be null.
            if (source != null) {
                val coverImageFlow = viewModel.coverImageFlow as ActionFlow
                val isCoverVideo = AbProps.isEnabled(abExperiment, viewModel.abProps.config, 8793)
                val file = source.mediaData?.file
                coverImageFlow.emit(CoverImageState(file, isCoverVideo))
            }
        }
    }
}
