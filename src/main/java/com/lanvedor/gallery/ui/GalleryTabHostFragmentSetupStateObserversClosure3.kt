/*
 * Suspending block that resolves the view model from viewModelProvider via AbPropsFlags, casts it
 * to GalleryViewModel, reads sharedStateFlow, wraps that with LifecycleFlows.lifecycleFlow, and
 * collects into a TabHostCollector with 12.
 */
package com.lanvedor.gallery.ui

import X.AbPropsFlags
import X.GalleryViewModel
import X.LifecycleFlows
import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetupStateObserversClosure3(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LifecycleFlows.lifecycleFlow(fragment, (AbPropsFlags.resolve(fragment.viewModelProvider) as GalleryViewModel).sharedStateFlow).collect(
            TabHostCollector.create(fragment, 12)
        )
    }
}
