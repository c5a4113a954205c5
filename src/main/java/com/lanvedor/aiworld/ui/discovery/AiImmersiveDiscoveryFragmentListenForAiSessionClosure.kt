/*
 * Collects the view model's icebreakersState, wrapped into a flow by AbPropsFlags.toFlow and gated
 * by the fragment's lifecycle, into a SessionCollector; the call suspends for as long as the
 * collection runs.
 */
package com.lanvedor.aiworld.ui.discovery

import X.AbPropsFlags
import X.FlowLifecycleUtils
import X.SessionCollector
import kotlinx.coroutines.CoroutineScope

class AiImmersiveDiscoveryFragmentListenForAiSessionClosure(
    private val fragment: AiImmersiveDiscoveryFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = AbPropsFlags.toFlow(fragment.getViewModel().icebreakersState)
        FlowLifecycleUtils.flowWithLifecycle(fragment, flow)
            .collect(
                SessionCollector(fragment, 0),
            )
    }
}
