/*
 * A suspend lambda that reloads the view model's call log and then passes an already built
 * CallsTabListItems to updateListItems on uiDispatcher.
 */
package com.lanvedor.calling.ui.callhistory.viewmodel

import common.CallsTabListItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class CallsHistoryFragmentViewModelUpdatedContactsProcessedCallbackClosure1x1(
    val callsTabListItems: CallsTabListItems,
    val model: CallsHistoryFragmentViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reload the call log synchronously, then publish the processed items on the view model's dispatcher.
        runBlocking(EmptyCoroutineContext) {
            model.callLog = CallsHistoryFragmentViewModel.loadCallLog(model)
        }
        // withContext suspends until updateListItems returns, so invoke completes only after both
        // the reload and the list update are done.
        withContext(model.uiDispatcher) {
            model.updateListItems(callsTabListItems)
        }
    }
}
