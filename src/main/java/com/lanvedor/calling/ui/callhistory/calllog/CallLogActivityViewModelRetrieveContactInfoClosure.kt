/*
 * Builds the call log screen's header state for one chat JID, run as a suspend block on a
 * coroutine scope. It parses the view model's raw JID and resolves the contact through the JID
 * mapper. From group, permission and voice chat checks it derives the call icon, its alpha, a
 * template type with a subtitle, and menu visibility. The result goes into contactInfoState
 * through compareAndSet inside a loop, so if another writer intervenes the whole derivation reruns
 * instead of overwriting it; contactState is written on every pass, before that write.
 */
package com.lanvedor.calling.ui.callhistory.calllog

import X.CallLogContactInfo
import X.CallLogHelpers
import X.CallLogTemplateType
import X.ChatJid
import X.Contact
import X.ContactLookups
import X.ContactNameTexts
import X.GroupCallChecks
import X.JidConversions
import X.JidFormatting
import X.JidTypes
import X.ParticipantCollections
import X.ProviderHelpers
import X.SubtitleTexts
import X.TextSubtitle
import X.VoiceChatSupport
import com.pelnerio.R
import kotlinx.coroutines.CoroutineScope

class CallLogActivityViewModelRetrieveContactInfoClosure(
    val viewModel: CallLogActivityViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * A raw JID that does not parse throws the missingValueError result before anything is
     * written, so neither state changes in that case.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Parse the call log JID.
        val callLogJid = ChatJid.Companion.fromRawString(viewModel.rawJid)
            ?: throw ContactLookups.missingValueError()

        // Fetch data and update the contact info state, retrying until the update wins.
        do {
            // This snapshot lets the compareAndSet below succeed only if no other writer replaced
            // the state while this pass was computing.
            val currentContactInfoState = viewModel.contactInfoState.value

            // The mapped JID is used when the mapper returns one, otherwise the call log JID
            // itself; only the contact lookup uses it, while the group, callable and registry
            // checks keep the unmapped JID.
            val contactJid = CallLogHelpers.jidMapperOf(viewModel.jidMapperProvider).mapJid(callLogJid) ?: callLogJid
            val contact = viewModel.contactManager.getContact(contactJid)
            viewModel.contactState.value = contact

            val isCallLogContactMissing = !viewModel.jidRegistry.containsJid(callLogJid)
            val groupJid = JidConversions.asGroupJid(callLogJid)

            // Stays 1 except when voice chat is available but not enabled, where it becomes 0.4.
            var iconAlpha = 1f

            // A known, callable group gets the voice chat icon if voice chat is available for its
            // participant count, else the plain call icon; any other callable JID gets the plain
            // call icon; everything else gets null. For example, a group where voice chat is
            // available but not enabled gets the voice chat icon at alpha 0.4.
            val iconResId = if (groupJid != null &&
                viewModel.groupManager.isKnownGroup(groupJid) &&
                GroupCallChecks.isGroupCallable(viewModel.callPermissions, viewModel.chatsRepository, contact, groupJid)
            ) {
                val participantCount = viewModel.groupManager.groupStore.getParticipantCount(groupJid)
                if (VoiceChatSupport.isVoiceChatAvailable(viewModel.meManager, viewModel.abProps, participantCount)) {
                    if (VoiceChatSupport.isVoiceChatEnabled(viewModel.meManager, viewModel.abProps, participantCount, false).not()) {
                        iconAlpha = 0.4f
                    }
                    R.drawable.vec_ic_voice_chat_channels
                } else {
                    R.drawable.ic_call_white
                }
            } else if (JidTypes.isCallableJid(callLogJid)) {
                R.drawable.ic_call_white
            } else {
                null
            }

            // A non-group JID always gives false here; for a group it is true when the group call
            // is not allowed.
            val showActiveCallIcon = groupJid != null && !GroupCallChecks.isGroupCallAllowed(
                viewModel.callPermissions,
                viewModel.chatsRepository,
                viewModel.groupManager,
                contact,
                viewModel.abProps,
                groupJid
            )

            val showContactDetails = viewModel.showContactDetails

            // Pairs a template type with its subtitle; with contact details hidden the pair is
            // ONE_ON_ONE_IN_CONTACTS with no subtitle, whatever the JID type.
            val callLogTemplate = if (showContactDetails) {
                when {
                    JidTypes.isGroupChatJid(callLogJid) -> {
                        // The participant count serves as both the plural quantity and the format
                        // argument, so 5 participants picks the form for 5; the subtitle is null
                        // when the JID has no group form.
                        CallLogTemplateType.LGC to groupJid?.let {
                            val participantCount = ParticipantCollections.asCollection(
                                viewModel.groupManager.groupStore.getParticipants(it)
                            ).size
                            SubtitleTexts.plural(
                                arrayOf<Any>(participantCount),
                                R.plurals.APKTOOL_DUMMYVAL_0x7f100023,
                                participantCount
                            )
                        }
                    }

                    contact.isAddressBookContact() -> {
                        // The subtitle is null when the contact's JID gives no user string.
                        val phoneNumberSubtitle = JidFormatting.toUserString(Contact.jidOf(contact))?.let {
                            TextSubtitle(viewModel.phoneNumberFormatter.format(it))
                        }
                        CallLogTemplateType.ONE_ON_ONE_IN_CONTACTS to phoneNumberSubtitle
                    }

                    // Contacts outside the address book show their display name; the two remaining
                    // branches differ only in template, by whether this device is the primary one.
                    CallLogHelpers.isPrimaryDevice(viewModel.meManager) -> {
                        CallLogTemplateType.ONE_ON_ONE_NOT_IN_CONTACTS to ContactNameTexts.contactName(
                            viewModel.contactNameFormatter,
                            contact,
                            viewModel.abProps
                        )
                    }

                    else -> {
                        CallLogTemplateType.ONE_ON_ONE_NOT_IN_CONTACTS_COMPANION to ContactNameTexts.contactName(
                            viewModel.contactNameFormatter,
                            contact,
                            viewModel.abProps
                        )
                    }
                }
            } else {
                CallLogTemplateType.ONE_ON_ONE_IN_CONTACTS to null
            }

            val menuItemsVisibility = CallLogActivityViewModel.buildMenuItems(
                callLogTemplate.first,
                iconResId,
                ProviderHelpers.getMap(viewModel.menuItemsProvider),
                iconAlpha,
                isCallLogContactMissing,
                showActiveCallIcon
            )

            // On failure the state changed after the snapshot, so the loop restarts and re-fetches
            // the contact and all checks.
            if (viewModel.contactInfoState.compareAndSet(
                    currentContactInfoState,
                    CallLogContactInfo(
                        null,
                        callLogTemplate.second,
                        null,
                        iconResId,
                        null,
                        menuItemsVisibility,
                        listOf(contact),
                        iconAlpha,
                        showContactDetails,
                        isCallLogContactMissing,
                        showActiveCallIcon,
                        false
                    )
                )
            ) {
                break
            }
        } while (true)
    }
}
