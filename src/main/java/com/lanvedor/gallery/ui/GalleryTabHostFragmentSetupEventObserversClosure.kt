/*
 * Suspending block that looks up the fragment's view model through viewModelOf and collects its
 * eventFlow into a TabHostCollector built with 4.
 */
package com.lanvedor.gallery.ui

import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetupEventObserversClosure(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GalleryTabHostFragment.viewModelOf(fragment).eventFlow.collect(
            TabHostCollector.create(fragment, 4)
        )
    }
}
