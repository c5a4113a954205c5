/*
 * Feeds the view model's eventFlow into a collector built from the activity and 14, and collects
 * only while the activity is resumed.
 */
package com.lanvedor.community.communitymedia

import X.CommunityMediaCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CommunityMediaActivityOnCreateClosure3(
    val activity: CommunityMediaActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each pause cancels the collection. Each resume reruns this block, so a new collector is
        // built every time.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val collector = CommunityMediaCollector.create(activity, 14)
            activity.viewModel.eventFlow.collect(collector)
        }
    }
}
