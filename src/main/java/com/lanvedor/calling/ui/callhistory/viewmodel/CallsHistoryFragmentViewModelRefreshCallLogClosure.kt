/*
 * A suspend lambda that reloads the view model's call log through loadCallLog and stores it; the
 * scope argument is unused.
 */
package com.lanvedor.calling.ui.callhistory.viewmodel

import kotlinx.coroutines.CoroutineScope

class CallsHistoryFragmentViewModelRefreshCallLogClosure(
    val model: CallsHistoryFragmentViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.callLog = CallsHistoryFragmentViewModel.loadCallLog(model)
    }
}
