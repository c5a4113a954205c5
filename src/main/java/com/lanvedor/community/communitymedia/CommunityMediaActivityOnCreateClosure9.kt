/*
 * Feeds the view model's errorFlow into a collector built from the activity and 20, and collects
 * while the activity is at least started.
 */
package com.lanvedor.community.communitymedia

import X.CommunityMediaCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CommunityMediaActivityOnCreateClosure9(
    val activity: CommunityMediaActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Errors emitted while the activity is stopped are not collected here. Each restart reruns
        // the block with a new collector.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val collector = CommunityMediaCollector.create(activity, 20)
            activity.viewModel.errorFlow.collect(collector)
        }
    }
}
