/*
 * Delivers a send result to the view model's side effect by switching to the main dispatcher and
 * running MainThreadSingleSideEffectSendClosure2 with that result.
 */
package com.lanvedor.events

import X.EventCreateOrEditViewModel
import X.MainDispatchers
import X.SendMessageResult
import X.WithContextHelper
import com.lanvedor.coroutine.sideeffect.MainThreadSingleSideEffectSendClosure2

class EventCreateOrEditViewModelSendMessageSendingResultClosure(
    val sendMessageState: SendMessageResult,
    val viewModel: EventCreateOrEditViewModel,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val p0 = viewModel.sideEffect
        WithContextHelper.withContext(MainDispatchers.main(), MainThreadSingleSideEffectSendClosure2(p0, sendMessageState))
    }
}
