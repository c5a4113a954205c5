/*
 * Collects the sticker management side effects flow through the fragment lifecycle helper into a
 * collector made for this fragment, under id 18, the highest of the ids 14 to 18 these closures
 * use.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers

import X.FragmentFlowCollector
import X.LifecycleFlowUtils
import kotlinx.coroutines.CoroutineScope

class StickerExpressionsFragmentObserveStickerManagementStickerSideEffectsClosure(
    private val fragment: StickerExpressionsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sideEffects = fragment.viewModel.stickerManagementStickerSideEffects.flow
        LifecycleFlowUtils.flowWithFragmentLifecycle(fragment, sideEffects)
            .collect(FragmentFlowCollector.create(fragment, 18))
    }
}
