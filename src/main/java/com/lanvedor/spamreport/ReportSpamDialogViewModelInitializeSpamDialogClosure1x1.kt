/*
 * Final step of the spam report dialog's setup: gathers the contact, sender, selected message,
 * display name, title and flags already worked out and publishes them to the view model's
 * observers.
 */
package com.lanvedor.spamreport

import X.Contact
import X.DialogLoadingState
import X.Message
import kotlinx.coroutines.CoroutineScope

/** Hands the loaded values to the dialog: its state first, then the end of loading. */
class ReportSpamDialogViewModelInitializeSpamDialogClosure1x1(
  val contact: Contact,
  val displayContact: Contact,
  val senderContact: Contact?,
  val selectedMessage: Message<*>?,
  val viewModel: ReportSpamDialogViewModel,
  val entryPoint: String,
  val contactName: String,
  val reportSpamDialogTitle: String,
  val isBlockedStatusContact: Boolean,
  val shouldHideCheckBox: Boolean,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The fields are passed by position, so this order must match the DialogState constructor's
    // parameter order.
    viewModel.dialogState.postValue(
      ReportSpamDialogViewModel.DialogState(
        contact, displayContact, senderContact, selectedMessage, entryPoint, contactName,
        reportSpamDialogTitle, isBlockedStatusContact, shouldHideCheckBox,
      )
    )
    viewModel.loadingState.postValue(DialogLoadingState.LOADED)
  }
}
