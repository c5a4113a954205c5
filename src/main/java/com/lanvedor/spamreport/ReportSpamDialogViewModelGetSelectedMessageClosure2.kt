package com.lanvedor.spamreport

import X.Message
import X.MessageKey
import kotlinx.coroutines.CoroutineScope

/** Looks up the message selected for the report; null when it is no longer stored. */
class ReportSpamDialogViewModelGetSelectedMessageClosure2(
  val selectedMessageKey: MessageKey,
  val viewModel: ReportSpamDialogViewModel,
  val entryPoint: String,
) : suspend (CoroutineScope) -> Message<*>? {

  /**
   * A plain map read: a key that was never stored, or was removed, gives null rather than an
   * error.
   */
  override suspend fun invoke(scope: CoroutineScope): Message<*>? = viewModel.messageStore[selectedMessageKey]
}
