/*
 * Collects the view model's uiEventFlow into a FragmentCollectors collector, gated by the
 * fragment's lifecycle, and suspends until that collection ends.
 */
package com.lanvedor.aiworld.ui.discovery

import X.FlowLifecycleUtils
import X.FragmentCollectors
import kotlinx.coroutines.CoroutineScope

class AiImmersiveDiscoveryFragmentListenForViewEffectsClosure(
    private val fragment: AiImmersiveDiscoveryFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.getViewModel().uiEventFlow
        FlowLifecycleUtils.flowWithLifecycle(fragment, flow)
            .collect(
                FragmentCollectors.create(fragment, 10),
            )
    }
}
