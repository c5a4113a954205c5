/*
 * Runs as a suspend block that refreshes the view model's paging adapter once, passing it the
 * pages held in the current UI state.
 */
package com.lanvedor.communitymedia

import X.CommunityMediaViewModel
import kotlinx.coroutines.CoroutineScope

class CommunityMediaViewModelInitializeClosure(
    private val viewModel: CommunityMediaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Initial refresh of paging adapter
        val currentState = viewModel.uiState.value
        currentState.pagingAdapter.refresh(currentState.pages)
    }
}
