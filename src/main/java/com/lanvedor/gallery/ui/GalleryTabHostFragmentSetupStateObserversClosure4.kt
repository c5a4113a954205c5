/*
 * Suspending block that resolves the view model from viewModelProvider via AbPropsFlags, casts it
 * to GalleryViewModel, takes sharedFoldersFlow, wraps it with LifecycleFlows.lifecycleFlow for
 * this fragment, and collects into a TabHostCollector with 13.
 */
package com.lanvedor.gallery.ui

import X.AbPropsFlags
import X.GalleryViewModel
import X.LifecycleFlows
import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetupStateObserversClosure4(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LifecycleFlows.lifecycleFlow(fragment, (AbPropsFlags.resolve(fragment.viewModelProvider) as GalleryViewModel).sharedFoldersFlow).collect(
            TabHostCollector.create(fragment, 13)
        )
    }
}
