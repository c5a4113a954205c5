/*
 * Collects the view model's expressions UI side effects, gated on the fragment's lifecycle at
 * STARTED, into a collector made for this fragment, running as a suspending function of a
 * coroutine scope.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers

import X.FragmentFlowCollector
import X.LifecycleFlowUtils
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class StickerExpressionsFragmentObserveExpressionsUiSideEffectsClosure(
    private val fragment: StickerExpressionsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sideEffects = fragment.viewModel.expressionsUiSideEffects
        // STARTED is passed explicitly here, unlike the fragment-lifecycle helper that three of
        // the other closures use.
        LifecycleFlowUtils.flowWithLifecycle(Lifecycle.State.STARTED, fragment.lifecycle, sideEffects)
            // The collector is chosen by its id on the shared collector factory.
            .collect(FragmentFlowCollector.create(fragment, 14))
    }
}
