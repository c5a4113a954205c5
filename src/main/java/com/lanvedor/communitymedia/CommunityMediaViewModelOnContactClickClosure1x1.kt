/*
 * Sends the captured ChatInfo to the view model's contactClicks flow when invoked; the scope
 * argument is not used.
 */
package com.lanvedor.communitymedia

import X.ChatInfo
import X.CommunityMediaViewModel
import kotlinx.coroutines.CoroutineScope

class CommunityMediaViewModelOnContactClickClosure1x1(
    private val viewModel: CommunityMediaViewModel,
    private val contact: ChatInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.contactClicks.emit(contact)
    }
}
