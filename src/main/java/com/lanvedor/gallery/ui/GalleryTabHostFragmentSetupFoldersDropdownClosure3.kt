/*
 * Suspending block that wraps the view model's foldersFlow with LifecycleFlows.lifecycleFlow, tied
 * to this fragment, then collects the wrapped flow into a TabHostCollector created with 7.
 */
package com.lanvedor.gallery.ui

import X.LifecycleFlows
import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetupFoldersDropdownClosure3(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LifecycleFlows.lifecycleFlow(fragment, GalleryTabHostFragment.viewModelOf(fragment).foldersFlow).collect(
            TabHostCollector.create(fragment, 7)
        )
    }
}
