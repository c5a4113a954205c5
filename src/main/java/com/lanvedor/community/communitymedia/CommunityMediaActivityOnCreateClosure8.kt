/*
 * Feeds the view model's loadFlow into a collector built from the activity and 19, and collects
 * while the activity is at least started.
 */
package com.lanvedor.community.communitymedia

import X.CommunityMediaCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CommunityMediaActivityOnCreateClosure8(
    val activity: CommunityMediaActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block is cancelled on stop and rerun on start, building a new collector for each
        // started period.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val collector = CommunityMediaCollector.create(activity, 19)
            activity.viewModel.loadFlow.collect(collector)
        }
    }
}
