/*
 * Suspending block that wraps the view model's stateFlow with LifecycleFlows.lifecycleFlow for
 * this fragment and collects it into a TabHostCollector created with 11, so invoke suspends while
 * collecting.
 */
package com.lanvedor.gallery.ui

import X.LifecycleFlows
import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetupStateObserversClosure(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LifecycleFlows.lifecycleFlow(fragment, GalleryTabHostFragment.viewModelOf(fragment).stateFlow).collect(
            TabHostCollector.create(fragment, 11)
        )
    }
}
