/*
 * Binds the mentionable entry, turns its text changes into a flow gated at STARTED on the view
 * lifecycle, and collects it through TextChangeCollector. Each session id that reaches the handler
 * is set on the view model's voice session after a 50 ms wait.
 */
package com.lanvedor.aiworld.ui.discovery

import X.ContinuationCallbackFactory
import X.EntryBinder
import X.FlowLifecycleUtils
import X.SuspendFlowUtils as FlowUtils
import X.TextChangeCollector
import androidx.lifecycle.Lifecycle
import com.lanvedor.mentions.MentionableEntry
import com.lanvedor.wds.components.util.TextViewExtTextChangeFlowClosure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AiImmersiveDiscoveryFragmentOnViewCreatedClosure2x1x1x1(
    private val fragment: AiImmersiveDiscoveryFragment,
    private val entry: MentionableEntry,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The entry is bound before its text-change flow is created.
        EntryBinder.bindEntry(entry)
        val textChanges = ContinuationCallbackFactory.create(TextViewExtTextChangeFlowClosure(entry))
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.checkAttached()
        // Gating follows the view's lifecycle instead of the fragment's own.
        val lifecycle = viewLifecycleOwner.lifecycle
        val textFlow =
            FlowLifecycleUtils.flowWithLifecycleState(
                Lifecycle.State.STARTED,
                lifecycle,
                textChanges,
            )
        FlowUtils.collectWith(
            { sessionId: String ->
                delay(50L)
                val model = fragment.getViewModel()
                AiImmersiveDiscoveryViewModel.getVoiceSession(model).setSessionId(sessionId)
            },
            TextChangeCollector(fragment, textFlow, 0),
        )
    }
}
