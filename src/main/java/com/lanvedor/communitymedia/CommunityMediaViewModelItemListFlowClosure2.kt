/*
 * Handles each event by checking the current filter value and recomputing the search state; the
 * event value itself is never read.
 */
package com.lanvedor.communitymedia

import X.CommunityMediaViewModel
import X.SearchState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CommunityMediaViewModelItemListFlowClosure2(
    private val viewModel: CommunityMediaViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        viewModel.run {
            val value = filterFlow.value
            // A refresh is emitted only on the change into 109 from another value, not when 109
            // repeats.
            if (lastFilterType != 109 && value == 109) {
                viewModelScope.launch { refreshFlow.emit(0) }
            }
            viewModelScope.launch {
                if (actions.value.isNotEmpty()) {
                    searchStateMutable.value = SearchState.SEARCH_WITH_ACTIONS
                } else {
                    searchStateMutable.value = if (searchState.value == SearchState.SEARCH) SearchState.SEARCH else SearchState.IDLE
                }
            }
            // Stored after the checks, so the next call compares against this value.
            lastFilterType = value
        }
    }
}
