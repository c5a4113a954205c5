/*
 * Suspending closure that fetches the fragment's view-model state flow and collects it through a
 * lifecycle-wrapped flow.
 */
package com.lanvedor.expressions.ui.tray.expression.avatars

import X.CollectorFactory
import X.FragmentViewModels
import X.LifecycleFlowUtils

class AvatarExpressionsFragmentObserveStateClosure(
    val fragment: AvatarExpressionsFragment
) : suspend (Any?) -> Unit {

    /**
     * The scope argument is never read; all inputs come from the held fragment.
     */
    override suspend fun invoke(scope: Any?) {
        val stateFlow = FragmentViewModels.viewModelOf(fragment).stateFlow
        val flow = LifecycleFlowUtils.flowWithLifecycle(fragment, stateFlow)
        // Hands every emitted state back to the fragment
        flow.collect(CollectorFactory.create(fragment, 11))
    }
}
