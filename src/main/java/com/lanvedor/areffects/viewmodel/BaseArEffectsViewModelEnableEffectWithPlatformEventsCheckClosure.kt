/*
 * A suspend closure that forwards its captured effect arguments to viewModel.enableEffect; the
 * CoroutineScope it receives is not used.
 */
package com.lanvedor.areffects.viewmodel

import X.ArEffect
import com.lanvedor.areffects.model.ArEffectsCategory
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class BaseArEffectsViewModelEnableEffectWithPlatformEventsCheckClosure(
    private val category: ArEffectsCategory,
    private val effect: ArEffect,
    private val viewModel: BaseArEffectsViewModel,
    private val effectStrength: Float?,
    private val platformEvent: JSONObject?,
    private val isFromButton: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The active session is read when the closure runs, not when it is built, and the last
        // argument is always true.
        viewModel.enableEffect(
            category,
            effect,
            effectStrength,
            viewModel.getActiveSession(),
            platformEvent,
            isFromButton,
            true
        )
    }
}
