/*
 * Collects the consent manager's stateFlow, passing each value to a collector that
 * FlmConsentCollector.create builds from the view model and 19.
 */
package com.lanvedor.areffects.viewmodel

import X.FlmConsentCollector
import kotlinx.coroutines.CoroutineScope

class BaseArEffectsViewModelCollectFlmConsentStateClosure(
    private val viewModel: BaseArEffectsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flmConsentManager.get().stateFlow.collect(FlmConsentCollector.create(viewModel, 19))
    }
}
