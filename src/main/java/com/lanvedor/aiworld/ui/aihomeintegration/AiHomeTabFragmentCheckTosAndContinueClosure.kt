/*
 * Suspends until the terms-of-service result is known, then performs nextNavigation only if they
 * are accepted. An accepted state resumes immediately with true. Otherwise the onboarding launcher
 * receives a callback wrapping the continuation, so this call finishes only when that callback
 * resumes it.
 */
package com.lanvedor.aiworld.ui.aihomeintegration

import X.BooleanResultCallback
import X.BotNavigation
import X.LazyAccessors
import X.OnboardingLauncher
import X.RetryNavigation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Navigates to [nextNavigation] once the bot terms of service are accepted,
 * starting the onboarding flow first when they are not.
 */
class AiHomeTabFragmentCheckTosAndContinueClosure(
    private val fragment: AiHomeTabFragment,
    private val nextNavigation: BotNavigation,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accepted = suspendCoroutine<Boolean> { continuation ->
            val callback = BooleanResultCallback(continuation, 0)
            if (LazyAccessors.tosManager(fragment.botTosManager).isTosAccepted()) {
                continuation.resume(true)
            } else {
                val requestCode = 1001
                val controller = fragment.botOnboardingActivityController.get()
                val launcher = OnboardingLauncher(controller)
                // Retry navigations pass entry point 34, and all other navigations pass 32.
                val entryPoint = if (nextNavigation == RetryNavigation) 34 else 32
                launcher.invoke(requestCode, entryPoint, callback)
            }
        }
        // A false result ends the call without any navigation.
        if (accepted) {
            fragment.navigationViewModel.value.navigate(nextNavigation)
        }
    }
}
