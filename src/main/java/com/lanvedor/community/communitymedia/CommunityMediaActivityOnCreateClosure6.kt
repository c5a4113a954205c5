/*
 * Feeds the view model's dataFlow into a collector built from the activity and 17, and collects
 * while the activity is at least started.
 */
package com.lanvedor.community.communitymedia

import X.CommunityMediaCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CommunityMediaActivityOnCreateClosure6(
    val activity: CommunityMediaActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stopping cancels the collection. Starting again reruns the block with a new collector,
        // so updates are not collected while stopped.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val collector = CommunityMediaCollector.create(activity, 17)
            activity.viewModel.dataFlow.collect(collector)
        }
    }
}
