/*
 * Acts on one view effect once its EffectResult is known. Any unsuccessful result first reports
 * the AI session as unavailable to the fragment, and then the effect is still dispatched by type.
 * An intro sends NavigateEffect. Hide-character and input-mode effects reach the view model only
 * on success, and a next-position effect moves the selection forward by one and announces the new
 * position on uiEventChannel.
 */
package com.lanvedor.aiworld.ui.discovery

import X.AbExperiment
import X.AiViewEffect
import X.ComponentBinder
import X.EffectResult
import X.ExperimentFlags
import X.HideCharacterEffect
import X.InputModeEffect
import X.IntroEffect
import X.AnyNameValuePair as NameValuePair
import X.NavigateEffect
import X.NextPositionEffect
import X.SelectedPositionEffect
import X.ViewEffect
import kotlinx.coroutines.CoroutineScope

class AiImmersiveDiscoveryFragmentListenForViewEffectsClosure1x1x2x1(
    private val fragment: AiImmersiveDiscoveryFragment,
    private val viewEffect: ViewEffect,
    private val effectResult: EffectResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This check covers every effect type, so a failed InputModeEffect still calls
        // onAiSessionUnavailable and is then ignored by its own branch.
        if (effectResult.isSuccessful().not()) {
            fragment.onAiSessionUnavailable()
        }
        val model = fragment.getViewModel()
        // The cast requires viewEffect to be an AiViewEffect; any other type throws
        // ClassCastException.
        when (val effect = viewEffect as AiViewEffect) {
            IntroEffect -> run intro@{
                // A successful result always navigates. A failure navigates only when it is
                // SKIPPED and the following checks pass, so every other failure returns without
                // sending anything.
                if (!effectResult.isSuccessful()) {
                    // A skipped intro only navigates when the experiment flag allows it.
                    if (effectResult != EffectResult.SKIPPED) return@intro
                    val jh = ComponentBinder.resolve(model.lazyUserPreferences)
                    if (!jh.isFeatureEnabled) return@intro
                    val x = jh.config
                    // All three conditions must hold: the result is SKIPPED, isFeatureEnabled is
                    // true, and the experiment check passes with the resolved config.
                    if (!ExperimentFlags.isEnabled(AbExperiment.TUTORIAL_SKIP, x, 15027)) return@intro
                }
                model.uiEventChannel.send(NavigateEffect)
            }

            is HideCharacterEffect ->
                if (effectResult.isSuccessful()) model.onHideCharacterClicked(effect.value)

            is InputModeEffect ->
                if (effectResult.isSuccessful()) model.applyInputMode(effect.value)

            NextPositionEffect ->
                run selectionPosition@{
                    if (!effectResult.isSuccessful()) return@selectionPosition
                    // The selection state must hold a NameValuePair whose second value is an Int
                    // or null. A null position leaves both the model and the channel unchanged.
                    val second =
                        (model.selectionStateFlow.value as NameValuePair).second as Int?
                    if (second != null) {
                        // For example, a current position of 3 becomes 4; the model is updated
                        // before SelectedPositionEffect(4) is sent.
                        val i2 = second + 1
                        model.updateSelectedPosition(i2)
                        model.uiEventChannel.send(SelectedPositionEffect(i2))
                    }
                }

            else -> Unit
        }
    }
}
