/*
 * A suspend lambda that reloads the view model's call log and then wraps the three copied item
 * collections in one CallsTabListItems for updateListItems. The call log is assigned before the
 * list update starts.
 */
package com.lanvedor.calling.ui.callhistory.viewmodel

import common.CallsTabListItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.coroutines.EmptyCoroutineContext

class CallsHistoryFragmentViewModelDataSourceEventListenerOnContactsRemovedClosure1x1(
    val model: CallsHistoryFragmentViewModel,
    val ongoingJoinableCallItemsCopy: ArrayList<*>,
    val suggestionItemsCopy: ArrayList<*>,
    val historicalCallItemsCopy: LinkedHashMap<*, *>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reload the call log synchronously, then publish the copied items on the view model's dispatcher.
        runBlocking(EmptyCoroutineContext) {
            // runBlocking blocks the calling thread, not just this coroutine, until loadCallLog
            // returns.
            model.callLog = CallsHistoryFragmentViewModel.loadCallLog(model)
        }
        withContext(model.uiDispatcher) {
            // The arguments are passed as ongoing, historical, suggestion, which is not the order
            // of this class's properties.
            model.updateListItems(
                CallsTabListItems(ongoingJoinableCallItemsCopy, historicalCallItemsCopy, suggestionItemsCopy)
            )
        }
    }
}
