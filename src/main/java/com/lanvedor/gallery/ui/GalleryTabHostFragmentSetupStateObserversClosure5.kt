/*
 * Suspending block that resolves the view model through AbPropsFlags without a cast, wraps its
 * secondarySharedFlow with LifecycleFlows.lifecycleFlow for this fragment, and collects it into a
 * TabHostCollector created with 14.
 */
package com.lanvedor.gallery.ui

import X.AbPropsFlags
import X.LifecycleFlows
import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetupStateObserversClosure5(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LifecycleFlows.lifecycleFlow(fragment, AbPropsFlags.resolve(fragment.viewModelProvider).secondarySharedFlow).collect(
            TabHostCollector.create(fragment, 14)
        )
    }
}
