/*
 * A suspend closure that sends an effect-enable request through the view model's FLM consent
 * manager instead of enabling the effect directly. It wraps every argument it was built with,
 * including stopOnPlatformEventsCheck, in an EnableEffectCallback and hands that to
 * runWithConsent; the CoroutineScope it receives is not used.
 */
package com.lanvedor.areffects.viewmodel

import X.ArEffect
import X.EnableEffectCallback
import android.content.Context
import com.lanvedor.areffects.model.ArEffectsCategory
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class BaseArEffectsViewModelEnableEffectWithChecksClosure(
    private val context: Context,
    private val category: ArEffectsCategory,
    private val effect: ArEffect,
    private val viewModel: BaseArEffectsViewModel,
    private val effectStrength: Float?,
    private val platformEvent: JSONObject?,
    private val isFromButton: Boolean,
    private val stopOnPlatformEventsCheck: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = viewModel.flmConsentManager.get()
        // Whether and when the callback runs is left to runWithConsent; this closure only starts
        // that call.
        manager.runWithConsent(
            context,
            EnableEffectCallback(
                context,
                category,
                effect,
                viewModel,
                effectStrength,
                platformEvent,
                isFromButton,
                stopOnPlatformEventsCheck
            )
        )
    }
}
