/*
 * Collects the starred sticker side effects flow, gated by the fragment lifecycle helper, into a
 * collector made for this fragment under an id distinct from the sibling closures.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers

import X.FragmentFlowCollector
import X.LifecycleFlowUtils
import kotlinx.coroutines.CoroutineScope

class StickerExpressionsFragmentObserveStarredStickerSideEffectsClosure(
    private val fragment: StickerExpressionsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sideEffects = fragment.viewModel.starredStickerSideEffects.flow
        LifecycleFlowUtils.flowWithFragmentLifecycle(fragment, sideEffects)
            .collect(FragmentFlowCollector.create(fragment, 16))
    }
}
