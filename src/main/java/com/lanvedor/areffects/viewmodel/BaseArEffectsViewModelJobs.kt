package com.lanvedor.areffects.viewmodel

import X.ArEffect
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.lanvedor.areffects.model.ArEffectsCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/*
 * The AR effects view model's jobs, each run by its closure in the view model's scope. (Kotlin,
 * because the closures are Kotlin and the view model's Java is compiled after them.)
 */

/** Follows the face-landmark consent for as long as the view model lives: a refusal removes the effects. */
fun BaseArEffectsViewModel.collectFlmConsentState(): Job =
    viewModelScope.launch { BaseArEffectsViewModelCollectFlmConsentStateClosure(this@collectFlmConsentState).invoke(this) }

/** Applies the effect once the consent is given (at once when it already is). */
fun BaseArEffectsViewModel.enableEffectWithChecks(
    context: Context,
    category: ArEffectsCategory,
    effect: ArEffect,
    strength: Float?,
    platformEvent: JSONObject?,
    isFromButton: Boolean,
    stopOnPlatformEventsCheck: Boolean
): Job = viewModelScope.launch {
    // Launched in viewModelScope, so the job is cancelled when the view model is cleared, and the
    // effect may then never be applied.
    BaseArEffectsViewModelEnableEffectWithChecksClosure(
        context, category, effect, this@enableEffectWithChecks, strength, platformEvent, isFromButton, stopOnPlatformEventsCheck
    ).invoke(this)
}

/** Applies the effect in the active session, with the platform events check. */
fun BaseArEffectsViewModel.enableEffectWithPlatformEventsCheck(
    category: ArEffectsCategory,
    effect: ArEffect,
    strength: Float?,
    platformEvent: JSONObject?,
    isFromButton: Boolean
): Job = viewModelScope.launch {
    // This returns as soon as the job is launched and the effect is applied later, so the state
    // read right after the call may be unchanged.
    BaseArEffectsViewModelEnableEffectWithPlatformEventsCheckClosure(
        category, effect, this@enableEffectWithPlatformEventsCheck, strength, platformEvent, isFromButton
    ).invoke(this)
}
