/*
 * Collects the view model's chatHistoryState, wrapped by AbPropsFlags.toFlow and gated by the
 * fragment's lifecycle, into a MicPermissionCollector. The collector is given the microphone
 * permission launcher, which is why this closure carries it alongside the fragment.
 */
package com.lanvedor.aiworld.ui.discovery

import X.AbPropsFlags
import X.FlowLifecycleUtils
import X.MicPermissionCollector
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope

class AiImmersiveDiscoveryFragmentListenForAiSessionClosure2(
    private val micPermissionLauncher: ActivityResultLauncher<String>,
    private val fragment: AiImmersiveDiscoveryFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = AbPropsFlags.toFlow(fragment.getViewModel().chatHistoryState)
        FlowLifecycleUtils.flowWithLifecycle(fragment, flow)
            .collect(
                MicPermissionCollector(micPermissionLauncher, fragment, 1),
            )
    }
}
