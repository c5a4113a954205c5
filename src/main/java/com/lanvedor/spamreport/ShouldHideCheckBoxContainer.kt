/*
 * Decides on scopeHolder whether to hide the checkbox for a group chat: announcement groups are
 * passed to the admin check, and other groups hide it only when the group is linked and the user
 * is an active member.
 */
package com.lanvedor.spamreport

import X.Contact
import X.GroupChatJid
import kotlinx.coroutines.withContext

internal suspend fun ReportSpamDialogViewModel.shouldHideCheckBoxContainer(contact: Contact, contactGroupJid: GroupChatJid, entryPoint: String): Boolean =
  withContext(scopeHolder) {
    val groupType = membershipRepository.getGroupType(contactGroupJid)
    // Group type 3 is handled as an announcement group
    if (groupType != 3) {
      val isLinkedGroup = groupManager.isLinkedGroup(contactGroupJid)
      val isActiveMember = membershipRepository.isActiveMember(contactGroupJid)
      isLinkedGroup && isActiveMember
    } else {
      shouldHideCheckBoxContainerForAnnouncementGroups(contact, contactGroupJid, this@shouldHideCheckBoxContainer, entryPoint)
    }
  }
