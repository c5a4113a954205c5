/*
 * For an announcement group, hides the checkbox when the user is admin of the group or of its
 * parent group, working on the view model's scopeHolder context.
 */
package com.lanvedor.spamreport

import X.Contact
import X.GroupChatJid
import X.GroupDataRepository
import X.LogUtils
import X.RuntimeAccessors
import X.SpamReportEvents
import kotlinx.coroutines.withContext

internal suspend fun shouldHideCheckBoxContainerForAnnouncementGroups(contact: Contact, contactGroupJid: GroupChatJid, viewModel: ReportSpamDialogViewModel, reportFlow: String): Boolean =
  withContext(viewModel.scopeHolder) {
    // The runtime group cache is tried first, then the group data repository; either may miss,
    // leaving the parent null.
    val parentGroupJid = RuntimeAccessors.groupCache(viewModel.waCoreRuntime).getParentGroupJid(contactGroupJid)
      ?: (viewModel.groupDataRepository.get() as GroupDataRepository).getParentGroupJid(contactGroupJid)
    // A missing parent is logged as an event unless contact.kind is 1; the result then depends on
    // the group's own admin check alone.
    if (parentGroupJid == null && contact.kind != 1) {
      val builder = StringBuilder().append("ReportSpamDialogFragment/nullParent/")
      LogUtils.appendJid(contactGroupJid, builder)
      viewModel.eventLogger.logEvent(SpamReportEvents.MISSING_PARENT_GROUP, reportFlow)
    }
    val isGroupAdmin = viewModel.groupManager.isAdmin(contactGroupJid)
    val isParentGroupAdmin = if (parentGroupJid != null) viewModel.groupManager.isAdmin(parentGroupJid) else false
    isGroupAdmin || isParentGroupAdmin
  }
