/*
 * Collects selectedBotState into a FragmentCollectors collector, gated by the fragment's
 * lifecycle; this flow is passed through as it is, without the AbPropsFlags.toFlow wrapping that
 * the session listeners use.
 */
package com.lanvedor.aiworld.ui.discovery

import X.FlowLifecycleUtils
import X.FragmentCollectors
import kotlinx.coroutines.CoroutineScope

class AiImmersiveDiscoveryFragmentListenForMultiModalButtonClickedClosure(
    private val fragment: AiImmersiveDiscoveryFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.getViewModel().selectedBotState
        FlowLifecycleUtils.flowWithLifecycle(fragment, flow)
            .collect(
                FragmentCollectors.create(fragment, 8),
            )
    }
}
