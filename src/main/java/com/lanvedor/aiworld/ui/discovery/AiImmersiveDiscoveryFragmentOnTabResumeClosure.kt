/*
 * Half a second after a tab resume, gives the fragment's view focus, but only when the view
 * exists, voice mode is off and the view is not already focused.
 */
package com.lanvedor.aiworld.ui.discovery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AiImmersiveDiscoveryFragmentOnTabResumeClosure(
    private val fragment: AiImmersiveDiscoveryFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during this delay ends the closure, so focus is never requested.
        delay(500L)
        val view = fragment.getView()
        if (view != null) {
            if (fragment.getViewModel().isVoiceMode().not() && view.isFocused().not()) {
                view.requestFocus()
            }
        }
    }
}
