/*
 * Opens the Imagine bottom sheet with onboarding, but only when Gen AI is supported for the view
 * model's current effect source. The given context is unwrapped step by step until an ActivityBase
 * is found, because the sheet is shown on that activity. The sheet also receives an
 * OnboardingCallback, which holds the effect arguments and the shared context reference, and an
 * OnboardingAction built from the view model. When support is missing or no activity is found, the
 * closure logs the problem. Then, only if genAiStatusHolder is pending, it sets the holder's state
 * to an unsupported or a failed value.
 */
package com.lanvedor.areffects.viewmodel

import X.ActivityBase
import X.ArEffect
import X.FlowHelpers
import X.ImagineSheetFailed
import X.ImagineSheetUnsupported
import X.LogHelpers
import X.OnboardingAction
import X.OnboardingCallback
import android.content.Context
import android.content.ContextWrapper
import com.lanvedor.areffects.model.ArEffectsCategory
import com.lanvedor.util.Log
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

class BaseArEffectsViewModelEnableEffectWithPlatformEventsCheckClosure2(
    private val context: Context,
    private val category: ArEffectsCategory,
    private val effect: ArEffect,
    private val viewModel: BaseArEffectsViewModel,
    private val effectStrength: Float?,
    private val isFromButton: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.genAiSupport.get().isSupported(viewModel.getEffectSource())) {
            var currentContext = context
            // Holds the last context examined; after the loop it is the same as currentContext,
            // and this reference is what OnboardingCallback receives.
            val contextRef = AtomicReference<Context?>()
            // Unwrap the context until the hosting activity is reached
            while (true) {
                contextRef.set(currentContext)
                // Stops at the first ActivityBase or at a context that is not a wrapper and so
                // cannot be unwrapped; a wrapper directly around an ActivityBase takes one step,
                // then stops.
                if (currentContext !is ContextWrapper || currentContext is ActivityBase) {
                    break
                }
                currentContext = currentContext.baseContext
            }
            if (currentContext is ActivityBase) {
                val imagineSheet = viewModel.imagineSheet.get()
                val activity = contextRef.get() as ActivityBase
                val onboardingCallback =
                    OnboardingCallback(category, effect, viewModel, effectStrength, contextRef, isFromButton)
                imagineSheet.showBottomSheet(activity, null, OnboardingAction(viewModel), onboardingCallback)
            } else {
                // Reached when the chain ends without an ActivityBase; the context it stopped on
                // is logged.
                LogHelpers.appendAndLog(
                    currentContext,
                    "BaseArEffectsViewModel/showImagineBottomSheetWithOnboarding Unexpected context: ",
                    StringBuilder()
                )
                val statusHolder = viewModel.genAiStatusHolder
                // The state is written only while pending is true, so a status that has already
                // settled is not overwritten.
                if (FlowHelpers.isTrue(statusHolder.pending)) {
                    statusHolder.state.value = ImagineSheetFailed(null)
                }
            }
        } else {
            Log.e("BaseArEffectsViewModel/showImagineBottomSheetWithOnboarding Gen AI background is no longer supported")
            val statusHolder = viewModel.genAiStatusHolder
            if (FlowHelpers.isTrue(statusHolder.pending)) {
                statusHolder.state.value = ImagineSheetUnsupported()
            }
        }
    }
}
