/*
 * Feeds the flow returned by updateFlow() into a collector built from the activity and 16, and
 * collects only while the activity is resumed.
 */
package com.lanvedor.community.communitymedia

import X.CommunityMediaCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CommunityMediaActivityOnCreateClosure5(
    val activity: CommunityMediaActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block reruns on every resume, so updateFlow() is called again and a new collector is
        // made each time.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val collector = CommunityMediaCollector.create(activity, 16)
            activity.viewModel.updateFlow().collect(collector)
        }
    }
}
