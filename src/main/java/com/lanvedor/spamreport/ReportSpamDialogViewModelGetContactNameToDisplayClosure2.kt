package com.lanvedor.spamreport

import X.ContactJid
import X.ContactNameFormatter
import X.Contact
import kotlinx.coroutines.CoroutineScope

/**
 * The name the dialog shows for the reported contact: its saved name, else its business name,
 * else its number.
 */
class ReportSpamDialogViewModelGetContactNameToDisplayClosure2(
  val contact: Contact,
  val chatJid: ContactJid?,
  val viewModel: ReportSpamDialogViewModel,
) : suspend (CoroutineScope) -> String {

  /**
   * A fresh formatter is built on each call, and the name comes from contact alone.
   */
  override suspend fun invoke(scope: CoroutineScope): String = ContactNameFormatter().formatName(contact)
}
