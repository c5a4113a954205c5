/*
 * Collects the view model's state through the fragment lifecycle helper into a collector made for
 * this fragment, using the state value directly rather than a flow property.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers

import X.FragmentFlowCollector
import X.LifecycleFlowUtils
import kotlinx.coroutines.CoroutineScope

class StickerExpressionsFragmentObserveStateClosure(
    private val fragment: StickerExpressionsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = fragment.viewModel.state
        LifecycleFlowUtils.flowWithFragmentLifecycle(fragment, state)
            .collect(FragmentFlowCollector.create(fragment, 17))
    }
}
