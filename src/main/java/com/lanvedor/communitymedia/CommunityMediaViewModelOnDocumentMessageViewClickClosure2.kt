/*
 * Emits the captured document message on documentShareFlow, the share counterpart of the view
 * closure that targets documentViewFlow; the scope argument is not used.
 */
package com.lanvedor.communitymedia

import X.CommunityMediaViewModel
import app.payments.transactiondetails.DocumentMessage
import kotlinx.coroutines.CoroutineScope

class CommunityMediaViewModelOnDocumentMessageViewClickClosure2(
    private val viewModel: CommunityMediaViewModel,
    private val fMessageDocument: DocumentMessage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.documentShareFlow.emit(fMessageDocument)
    }
}
