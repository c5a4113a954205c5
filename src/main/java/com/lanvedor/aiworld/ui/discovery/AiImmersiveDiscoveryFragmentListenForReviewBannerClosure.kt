/*
 * Collects botReviewBannerFlow into a FragmentCollectors collector, using the fragment's own
 * lifecycle rather than its view lifecycle.
 */
package com.lanvedor.aiworld.ui.discovery

import X.FlowLifecycleUtils
import X.FragmentCollectors
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class AiImmersiveDiscoveryFragmentListenForReviewBannerClosure(
    private val fragment: AiImmersiveDiscoveryFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.getViewModel().botReviewBannerFlow
        val lifecycle = fragment.getLifecycle()
        // Lifecycle.State.RESUMED is the gating state here, while the other listeners use the
        // one-argument flowWithLifecycle form.
        FlowLifecycleUtils.flowWithLifecycleState(Lifecycle.State.RESUMED, lifecycle, flow)
            .collect(
                FragmentCollectors.create(fragment, 9),
            )
    }
}
