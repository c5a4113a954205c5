/*
 * Suspending block that resolves the view model with AbPropsFlags from viewModelProvider, without
 * a cast, and collects its secondaryEventFlow into a TabHostCollector created with 6.
 */
package com.lanvedor.gallery.ui

import X.AbPropsFlags
import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetupEventObserversClosure3(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AbPropsFlags.resolve(fragment.viewModelProvider).secondaryEventFlow.collect(
            TabHostCollector.create(fragment, 6)
        )
    }
}
