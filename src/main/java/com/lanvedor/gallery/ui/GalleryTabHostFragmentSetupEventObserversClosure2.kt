/*
 * Suspending block that resolves the view model via AbPropsFlags from the fragment's
 * viewModelProvider, casts it to GalleryViewModel, and collects observerFlow into a
 * TabHostCollector created with 5.
 */
package com.lanvedor.gallery.ui

import X.AbPropsFlags
import X.GalleryViewModel
import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetupEventObserversClosure2(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (AbPropsFlags.resolve(fragment.viewModelProvider) as GalleryViewModel).observerFlow.collect(
            TabHostCollector.create(fragment, 5)
        )
    }
}
