/*
 * A suspend predicate that is true only when the given tray state is a LoadedTrayState.
 */
package com.lanvedor.areffects.viewmodel

import X.LoadedTrayState
import X.TrayState

class BaseArEffectsViewModelFindTrayEffectByIdCategoryToStatesClosure1x1 : suspend (TrayState) -> Boolean {

    override suspend fun invoke(trayState: TrayState): Boolean {
        return trayState is LoadedTrayState
    }
}
