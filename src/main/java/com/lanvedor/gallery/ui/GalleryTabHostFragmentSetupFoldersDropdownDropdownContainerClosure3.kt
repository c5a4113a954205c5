/*
 * Suspending block that passes the fragment and the view model's dropdownContainerStateFlow to
 * LifecycleFlows.lifecycleFlow, then collects the result into a TabHostCollector built with the
 * fragment and 9.
 */
package com.lanvedor.gallery.ui

import X.LifecycleFlows
import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetupFoldersDropdownDropdownContainerClosure3(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LifecycleFlows.lifecycleFlow(fragment, GalleryTabHostFragment.viewModelOf(fragment).dropdownContainerStateFlow).collect(
            TabHostCollector.create(fragment, 9)
        )
    }
}
