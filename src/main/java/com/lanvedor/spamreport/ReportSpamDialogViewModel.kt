package com.lanvedor.spamreport

import X.ChatJid
import X.Contact
import X.ContactJid
import X.DialogLoadingState
import X.GroupManager
import X.GroupMembershipRepository
import X.GroupRepository
import X.Jid
import X.JidUtils
import X.Message
import X.MessageKey
import X.Provider
import X.SpamReportEvents
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

/**
 * The view model of the spam report dialog: loads the reported contact, the selected message and
 * the group facts, and gives the dialog its title, names and whether the checkbox shows.
 */
open class ReportSpamDialogViewModel(@JvmField val application: Application) : AndroidViewModel(application) {

  /** What the dialog shows once loaded. */
  class DialogState(
    @JvmField val contact: Contact,
    @JvmField val displayContact: Contact,
    @JvmField val senderContact: Contact?,
    @JvmField val selectedMessage: Message<*>?,
    @JvmField val entryPoint: String,
    @JvmField val contactName: String,
    @JvmField val title: String,
    @JvmField val isBlockedStatusContact: Boolean,
    @JvmField val shouldHideCheckBox: Boolean,
  )

  @JvmField val loadingState = MutableLiveData<DialogLoadingState>()
  /**
   * This holds no value until a load posts the dialog's state.
   */
  @JvmField val dialogState = MutableLiveData<DialogState>()
  /** Where the lookups run. */
  @JvmField var scopeHolder: CoroutineContext = Dispatchers.IO
  /** The known contacts by address. */
  @JvmField val contacts: MutableMap<Jid, Contact> = ConcurrentHashMap()
  /** The messages that can be selected for a report, by key. */
  @JvmField val messageStore: MutableMap<MessageKey, Message<*>> = ConcurrentHashMap()
  @JvmField val membershipRepository = GroupMembershipRepository()
  @JvmField val groupManager = GroupManager(GroupRepository())
  /** The blocked addresses. */
  @JvmField val blockList: MutableSet<Jid> = ConcurrentHashMap.newKeySet()
  /**
   * This yields false until the provider is replaced.
   */
  @JvmField var shouldRequireLinkedDevicesDisclaimerForGroupReplication: Provider<Boolean> = Provider { false }
  /** The core runtime's group cache (the group manager's links). */
  @JvmField val waCoreRuntime: Any = groupManager.links
  /**
   * Each get reads groupManager.links again, while waCoreRuntime kept the value read at
   * construction.
   */
  @JvmField val groupDataRepository: Provider<Any> = Provider { groupManager.links }
  @JvmField val eventLogger = SpamReportEvents.Logger()

  /** The contact at jid: the known one, else a new contact for the address. */
  fun loadContact(jid: Jid): Contact = contacts[jid] ?: Contact(jid as ContactJid)

  /**
   * Whether the report is of a user: the selected message's chat is a user chat, or with no
   * message, the reported address is a user.
   */
  fun isUserReport(jid: Jid?, selectedMessage: Message<*>?): Boolean =
    if (selectedMessage != null) JidUtils.isUserJid(selectedMessage.key.chatJid) else JidUtils.isUserJid(jid)

  /** Loads the dialog for the chat (and the selected message, when given) in the view model's scope. */
  fun initializeSpamDialog(contactJid: ChatJid, selectedMessageKey: MessageKey?, entryPoint: String, shouldDeleteChatOnBlock: Boolean) {
    // Each call launches a new load, and earlier loads keep running. All of them end when
    // viewModelScope is cancelled as the view model is cleared.
    viewModelScope.launch(block = ReportSpamDialogViewModelInitializeSpamDialogClosure(contactJid, selectedMessageKey, this, entryPoint, shouldDeleteChatOnBlock))
  }
}
