/*
 * Suspending block that resolves the view model through AbPropsFlags from viewModelProvider and
 * collects its dropdownContainerFlow directly, with no lifecycle wrapping, into a TabHostCollector
 * created with 8.
 */
package com.lanvedor.gallery.ui

import X.AbPropsFlags
import X.TabHostCollector
import kotlinx.coroutines.CoroutineScope

class GalleryTabHostFragmentSetupFoldersDropdownDropdownContainerClosure2(
    private val fragment: GalleryTabHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AbPropsFlags.resolve(fragment.viewModelProvider).dropdownContainerFlow.collect(
            TabHostCollector.create(fragment, 8)
        )
    }
}
