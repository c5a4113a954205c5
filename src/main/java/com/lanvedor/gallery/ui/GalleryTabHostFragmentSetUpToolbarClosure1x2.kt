/*
 * Suspending block, run with a CoroutineScope, that collects the view model's toolbarFlow into a
 * TabHostCollector created for this fragment with 3.
 */
package com.lanvedor.gallery.ui

import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetUpToolbarClosure1x2(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GalleryTabHostFragment.viewModelOf(fragment).toolbarFlow.collect(
            TabHostCollector.create(fragment, 3)
        )
    }
}
