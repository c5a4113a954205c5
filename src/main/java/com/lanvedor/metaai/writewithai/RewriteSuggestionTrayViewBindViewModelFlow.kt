package com.lanvedor.metaai.writewithai

import X.OwnerBoundCollector
import X.RewriteSuggestionTrayView
import X.ScreenLifecycleOwner

/**
 * Feeds the view model's consent state into a collector bound to [owner] and this view.
 */
internal suspend fun RewriteSuggestionTrayView.collectConsentState(
    viewModel: RewriteSuggestionTrayViewModel,
    owner: ScreenLifecycleOwner,
) {
    // This suspends for as long as the flow emits, passing each consent value to a collector tied
    // to owner and this view.
    viewModel.consentState.collect(OwnerBoundCollector(owner, this, 33))
}
