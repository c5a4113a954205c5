/*
 * Suspending block that collects the view model's pickerOptionsFlow, obtained through viewModelOf,
 * straight into a TabHostCollector created for this fragment with 10.
 */
package com.lanvedor.gallery.ui

import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetupPickerOptionsClosure(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GalleryTabHostFragment.viewModelOf(fragment).pickerOptionsFlow.collect(
            TabHostCollector.create(fragment, 10)
        )
    }
}
