/*
 * Wraps the shape stickers layout data in a flow and collects it, gated on the fragment's
 * lifecycle at STARTED, into a collector made for this fragment.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers

import X.FlowWrapper
import X.FragmentFlowCollector
import X.LifecycleFlowUtils
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class StickerExpressionsFragmentObserveShapeStickersLayoutDataClosure(
    private val fragment: StickerExpressionsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The layout is fetched once for each invoke, so this collection keeps the layoutData
        // reference read at that moment.
        val layoutData = fragment.viewModel.shapeStickersLayout.get().layoutData
        val layoutDataFlow = FlowWrapper(null, layoutData)
        LifecycleFlowUtils.flowWithLifecycle(Lifecycle.State.STARTED, fragment.lifecycle, layoutDataFlow)
            .collect(FragmentFlowCollector.create(fragment, 15))
    }
}
