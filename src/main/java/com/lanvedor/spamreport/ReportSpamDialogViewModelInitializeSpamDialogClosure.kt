/*
 * Builds the data for the spam-report dialog as a suspending closure that runs with a coroutine
 * scope. It marks the dialog as loading and loads the reported contact. When a message key is
 * given, it fetches that message and its sender on the view model's scopeHolder context. From
 * these it picks the contact to show, the display name, a title string and whether to hide the
 * checkbox, then passes them all to a further closure that runs on scopeHolder.
 */
package com.lanvedor.spamreport

import X.BlockListAccessors
import X.ChatJid
import X.Checks
import X.DialogLoadingState
import X.GroupChatJid
import X.GroupMembershipInfo
import X.JidUtils
import X.MembershipState
import X.MessageKey
import X.StatusUtils
import com.pelnerio.R
import X.GroupJid
import com.lanvedor.jid.UserJid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ReportSpamDialogViewModelInitializeSpamDialogClosure(
  val contactJid: ChatJid,
  val selectedMessageKey: MessageKey?,
  val viewModel: ReportSpamDialogViewModel,
  val entryPoint: String,
  val shouldDeleteChatOnBlock: Boolean,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Loading is set before the lookups below suspend; this method never resets it, and the
    // results go to the last closure instead.
    viewModel.loadingState.setValue(DialogLoadingState.LOADING)
    val contact = viewModel.loadContact(contactJid)
    // A null key means no message was chosen, so selectedMessage and senderContact both stay null
    // and the report covers only the contact.
    val selectedMessage = if (selectedMessageKey != null) {
      withContext(
        viewModel.scopeHolder,
        ReportSpamDialogViewModelGetSelectedMessageClosure2(selectedMessageKey, viewModel, entryPoint),
      )
    } else {
      null
    }
    // Sender of the selected message, loaded as a user contact when its jid resolves to a user
    val senderContact = if (selectedMessage != null) {
      val messageChatJid = selectedMessage.key.chatJid
      // In a user chat the chat jid is the other user; in any other chat, such as a group, the
      // message's sender jid is used instead. If UserJid.of returns null, no sender is loaded.
      val userJid = UserJid.of(if (!JidUtils.isUserJid(messageChatJid)) selectedMessage.getSenderJid() else messageChatJid)
      if (userJid != null) viewModel.loadContact(userJid) else null
    } else {
      null
    }
    // The sender takes priority over the chat contact, so reporting a group message shows its
    // author rather than the group.
    val displayContact = if (senderContact != null) senderContact else contact
    // A user report must target a user jid; checkArgument fails rather than build the dialog for a
    // non-user.
    if (viewModel.isUserReport(displayContact.jid, selectedMessage)) {
      Checks.checkArgument(JidUtils.isUserJid(displayContact.jid), "Contact must be a user")
    }
    val chatJid = selectedMessage?.key?.chatJid
    val contactName = withContext(
      viewModel.scopeHolder,
      ReportSpamDialogViewModelGetContactNameToDisplayClosure2(displayContact, chatJid, viewModel),
    )
    val application = viewModel.application
    // Branches are tried in order: user report, newsletter, group with no sender, then everything
    // else. For example, a group message from a non-enterprise business sender skips the first
    // three and picks a business string chosen by shouldDeleteChatOnBlock.
    val spamReportDialogTitleResId = if (viewModel.isUserReport(contact.jid, selectedMessage)) {
      if (contact.isBusiness()) {
        if (contact.isEnterprise()) R.string.APKTOOL_DUMMYVAL_0x7f12278d else R.string.APKTOOL_DUMMYVAL_0x7f12278c
      } else {
        R.string.APKTOOL_DUMMYVAL_0x7f12278d
      }
    } else if (JidUtils.isNewsletterJid(contact.jid)) {
      R.string.APKTOOL_DUMMYVAL_0x7f1227bc
    } else if (contact.isGroup() && senderContact == null) {
      // Because contact.isGroup() was true, the jid is cast to GroupJid; the cast throws if getJid
      // returns some other type.
      val groupJid = contact.getJid(GroupJid::class.java) as GroupJid
      // containsGroup is checked first, so isCommunityParent is only asked about groups the
      // membership repository holds.
      if (viewModel.membershipRepository.containsGroup(groupJid) && viewModel.groupManager.isCommunityParent(groupJid)) {
        R.string.APKTOOL_DUMMYVAL_0x7f121195
      } else {
        R.string.APKTOOL_DUMMYVAL_0x7f12279b
      }
    } else {
      // In a group report the sender is the one reported; otherwise the contact itself
      val reportedContact = if (contact.isGroup() && senderContact != null) senderContact else contact
      if (reportedContact.isBusiness() && !reportedContact.isEnterprise()) {
        if (shouldDeleteChatOnBlock) R.string.APKTOOL_DUMMYVAL_0x7f12277f else R.string.APKTOOL_DUMMYVAL_0x7f122780
      } else {
        if (shouldDeleteChatOnBlock) R.string.APKTOOL_DUMMYVAL_0x7f123a5f else R.string.APKTOOL_DUMMYVAL_0x7f12277e
      }
    }
    val reportSpamDialogTitle = application.getString(spamReportDialogTitleResId)
    // Only status jids are looked up in the block list; any other jid counts as not blocked.
    val isBlockedStatusContact = if (StatusUtils.isStatus(contactJid)) {
      BlockListAccessors.get(viewModel.blockList).contains(contactJid)
    } else {
      false
    }
    // Hidden for a blocked status contact. Otherwise, with group membership info, hidden when the
    // user is not a participant. Otherwise, for a group chat jid, shouldHideCheckBoxContainer
    // decides, and anything else shows it.
    val shouldHideCheckBox = if (isBlockedStatusContact) {
      true
    } else {
      val membership = viewModel.membershipRepository.getMembership(contact.jid)
      if (membership is GroupMembershipInfo) {
        if (membership.state == MembershipState.ACTIVE) {
          viewModel.shouldRequireLinkedDevicesDisclaimerForGroupReplication.get()
        }
        !membership.isParticipant()
      } else {
        val contactGroupJid = contact.jid
        if (contactGroupJid is GroupChatJid) {
          viewModel.shouldHideCheckBoxContainer(contact, contactGroupJid, entryPoint)
        } else {
          false
        }
      }
    }
    withContext(
      viewModel.scopeHolder,
      ReportSpamDialogViewModelInitializeSpamDialogClosure1x1(
        contact,
        displayContact,
        senderContact,
        selectedMessage,
        viewModel,
        entryPoint,
        contactName,
        reportSpamDialogTitle,
        isBlockedStatusContact,
        shouldHideCheckBox,
      ),
    )
  }
}
