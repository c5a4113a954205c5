/*
 * Puts the state flow back to IdleState, but only if it currently holds LoadingState; any other
 * state, such as a loaded one, is kept.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers.viewmodels

import common.IdleState
import common.LoadingState

/* Access rules: public */

class SearchFunStickersViewModelClosure4(
    private val model: SearchFunStickersViewModel,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val stateFlow = model.stateFlow
        if (stateFlow.value == LoadingState) {
            stateFlow.value = IdleState
        }
    }
}
