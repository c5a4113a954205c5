/*
 * Emits the captured document message on the view model's documentViewFlow, suspending until emit
 * returns; the scope argument is not used.
 */
package com.lanvedor.communitymedia

import X.CommunityMediaViewModel
import app.payments.transactiondetails.DocumentMessage
import kotlinx.coroutines.CoroutineScope

class CommunityMediaViewModelOnDocumentMessageViewClickClosure(
    private val viewModel: CommunityMediaViewModel,
    private val fMessageDocument: DocumentMessage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.documentViewFlow.emit(fMessageDocument)
    }
}
