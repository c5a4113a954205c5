/*
 * Feeds the view model's messageFlow into a collector built from the activity and 18, and collects
 * from creation until the activity is destroyed.
 */
package com.lanvedor.community.communitymedia

import X.CommunityMediaCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CommunityMediaActivityOnCreateClosure7(
    val activity: CommunityMediaActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because the threshold is CREATED, collection keeps running while the activity is stopped
        // or paused. It is cancelled only when the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val collector = CommunityMediaCollector.create(activity, 18)
            activity.viewModel.messageFlow.collect(collector)
        }
    }
}
