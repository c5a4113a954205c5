/*
 * Collects the view model's pages flow into a PageCollector built from the view model and code 26,
 * suspending while collection runs.
 */
package com.lanvedor.communitymedia

import X.CommunityMediaViewModel
import X.PageCollector
import kotlinx.coroutines.CoroutineScope

class CommunityMediaViewModelObservePagesClosure(
    private val viewModel: CommunityMediaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pagesFlow().collect(PageCollector.of(viewModel, 26))
    }
}
