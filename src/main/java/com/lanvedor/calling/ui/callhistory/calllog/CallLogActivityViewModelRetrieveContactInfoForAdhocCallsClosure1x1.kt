/*
 * Builds the call log screen state for an ad hoc or call link call from one call log record,
 * publishing into two view model states in turn. Call details are loaded once, and the
 * participants other than the current user are resolved to contacts through the JID mapper,
 * sorted, and turned into participant items and a joined-name subtitle. contactInfoState is set
 * first, with a template chosen from the call link and video flag. Only then does
 * participantItemsState get the participant items followed by an avatar size item and a count
 * item. Both writes are compareAndSet retry loops whose new value does not depend on the old one.
 */
package com.lanvedor.calling.ui.callhistory.calllog

import X.CallDetailsComparator
import X.CallLogContactInfo
import X.CallLogHelpers
import X.CallLogLookups
import X.CallLogRecord
import X.CallLogTemplateType
import X.Contact
import X.ContactEntries
import X.ContactLookups
import X.ContactNameTexts
import X.ParticipantCountItem
import X.ParticipantItem
import X.ParticipantListItem
import X.AvatarSizeItem
import X.ProviderHelpers
import X.SubtitleTexts
import com.pelnerio.R
import kotlinx.coroutines.CoroutineScope

class CallLogActivityViewModelRetrieveContactInfoForAdhocCallsClosure1x1(
    val viewModel: CallLogActivityViewModel,
    val callLogFromRefactor: CallLogRecord
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This may be null; every later use falls back, so missing details give an empty contact
        // list and the ADHOC_GROUP_CALL template.
        val adhocCallParticipantsFromRefactorModel =
            CallLogLookups.getCallDetails(viewModel.callLogStore, callLogFromRefactor)

        // Participants other than the current user, resolved to contacts and sorted.
        val contacts = adhocCallParticipantsFromRefactorModel?.getParticipants()
            ?.filterNot { viewModel.meManager.isMe(it.jid) }
            ?.let { participants ->
                val participantContacts = ArrayList<Contact>(participants.size)
                // Each JID is mapped, falling back to the original, before addContactForJid
                // appends to participantContacts.
                for (participant in participants) {
                    val contactJid = CallLogHelpers.jidMapperOf(viewModel.jidMapperProvider).mapJid(participant.jid)
                        ?: participant.jid
                    ContactLookups.addContactForJid(viewModel.contactManager, contactJid, participantContacts)
                }
                // The comparator is built from the same call details, and sortedWith returns a new
                // list, leaving participantContacts unsorted.
                participantContacts.sortedWith(CallDetailsComparator(adhocCallParticipantsFromRefactorModel, 5))
            } ?: emptyList()

        // Labels are made against the call's creator JID; the empty-label fallback never applies,
        // because null details also leave contacts empty.
        val groupMemberLabels = contacts.map {
            val subGroupName = adhocCallParticipantsFromRefactorModel?.let { callDetails ->
                ContactNameTexts.participantLabel(
                    viewModel.contactNameFormatter,
                    it,
                    viewModel.abProps,
                    callDetails.getCreatorJid()
                )
            } ?: ""
            ParticipantItem(it, subGroupName)
        }

        // Fetching contact name
        val contactNamesList = ArrayList<Any?>(contacts.size)
        val contactIterator = contacts.iterator()
        while (contactIterator.hasNext()) {
            contactNamesList.add(ContactEntries.next(contactIterator))
        }
        // True only for exactly one contact who is in the address book; zero or several contacts
        // give false.
        val isSingleAddressBookContact = contacts.size == 1 && contacts.first().isAddressBookContact()
        val callContactSubTitle = ContactNameTexts.joinedNames(
            viewModel.contactManager,
            viewModel.contactNameFormatter,
            viewModel.abProps,
            contactNamesList,
            3,
            isSingleAddressBookContact,
            true,
            false
        )

        do {
            val currentContactInfoState = viewModel.contactInfoState.value

            val callLinkName = adhocCallParticipantsFromRefactorModel?.callLink?.linkName
            val isVideoCall = adhocCallParticipantsFromRefactorModel?.isVideo ?: false

            // No details or no call link gives ADHOC_GROUP_CALL; a call link with isVideo true
            // gives CALL_LINK_VIDEO, otherwise CALL_LINK_AUDIO.
            val callTypeTemplate = when {
                adhocCallParticipantsFromRefactorModel == null -> CallLogTemplateType.ADHOC_GROUP_CALL
                adhocCallParticipantsFromRefactorModel.callLink == null ->
                    CallLogTemplateType.ADHOC_GROUP_CALL

                isVideoCall ->
                    CallLogTemplateType.CALL_LINK_VIDEO

                else -> CallLogTemplateType.CALL_LINK_AUDIO
            }

            // Counts contacts after the current user was removed; a call with the user and two
            // others who both resolve gives 2.
            val participantCountSubtitle = SubtitleTexts.plural(
                arrayOf<Any>(contacts.size),
                R.plurals.APKTOOL_DUMMYVAL_0x7f100024,
                contacts.size
            )

            // The icon, alpha 1, the missing flag true and the active-call flag false are fixed
            // here rather than derived per JID.
            val menuItemsVisibility = CallLogActivityViewModel.buildMenuItems(
                callTypeTemplate,
                R.drawable.ic_call_white,
                ProviderHelpers.getMap(viewModel.menuItemsProvider),
                1f,
                true,
                false
            )

            // The call log is carried only for ad hoc calls without a call link; call link calls
            // pass null and supply the link name instead.
            val adhocCallLog =
                if (adhocCallParticipantsFromRefactorModel != null && adhocCallParticipantsFromRefactorModel.callLink == null) {
                    adhocCallParticipantsFromRefactorModel.callLog
                } else {
                    null
                }

            if (viewModel.contactInfoState.compareAndSet(
                    currentContactInfoState,
                    CallLogContactInfo(
                        callContactSubTitle,
                        participantCountSubtitle,
                        adhocCallLog,
                        R.drawable.ic_call_white,
                        callLinkName,
                        menuItemsVisibility,
                        contacts,
                        1f,
                        viewModel.showContactDetails,
                        true,
                        false,
                        isVideoCall
                    )
                )
            ) {
                break
            }
        } while (true)

        // Runs only after the contact info write has succeeded, so the header is replaced before
        // the participant list.
        do {
            val currentContactInfoOfGroupParticipatsState = viewModel.participantItemsState.value

            // Appended after the participant items, so two contacts give four entries: two
            // ParticipantItems, this item and the count item.
            val contactAvatarViewModel = AvatarSizeItem(
                R.dimen.APKTOOL_DUMMYVAL_0x7f070ebc,
                R.dimen.APKTOOL_DUMMYVAL_0x7f07117d,
                R.attr.APKTOOL_DUMMYVAL_0x7f04032e
            )
            // Uses the same plural resource as the header subtitle, and the same count, since
            // groupMemberLabels has one entry per contact.
            val subGroupVcName = SubtitleTexts.plural(
                arrayOf<Any>(groupMemberLabels.size),
                R.plurals.APKTOOL_DUMMYVAL_0x7f100024,
                groupMemberLabels.size
            )
            if (viewModel.participantItemsState.compareAndSet(
                    currentContactInfoOfGroupParticipatsState,
                    groupMemberLabels + listOf<ParticipantListItem>(
                        contactAvatarViewModel,
                        ParticipantCountItem(subGroupVcName)
                    )
                )
            ) {
                break
            }
        } while (true)
    }
}
