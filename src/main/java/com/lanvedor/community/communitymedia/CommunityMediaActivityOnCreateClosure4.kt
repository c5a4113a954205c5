/*
 * Feeds the view model's stateFlow into a collector built from the activity and 15, and collects
 * only while the activity is resumed.
 */
package com.lanvedor.community.communitymedia

import X.CommunityMediaCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CommunityMediaActivityOnCreateClosure4(
    val activity: CommunityMediaActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pausing stops collection. Resuming starts the block over with a newly created collector,
        // so no collector outlives a pause.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val collector = CommunityMediaCollector.create(activity, 15)
            activity.viewModel.stateFlow.collect(collector)
        }
    }
}
