package com.lanvedor.status.updates.ui

import X.CollectorFunction
import X.FlowUtils
import X.LifecycleState
import X.ScopeUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's side effects while the fragment's view lifecycle is at least resumed.
 * Does nothing when the fragment has no view or no view model yet.
 */
class UpdatesFragmentObserveSideEffectsClosure(private val fragment: UpdatesFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both checks come first because the view lifecycle is read below, and it only exists
        // while the fragment is added and has a view.
        if (fragment.isFragmentAdded && fragment.view != null) {
            val viewModel = fragment.viewModel
            if (viewModel != null) {
                val sideEffects = ScopeUtils.toScope(viewModel.stateFlow)
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // Collection stops when the view drops below RESUMED and restarts on resume, so
                // effects emitted while paused are not handled then.
                FlowUtils.flowWithLifecycle(LifecycleState.RESUMED, lifecycle, sideEffects)
                    .collect(CollectorFunction.create(fragment, 42))
            }
        }
    }
}
