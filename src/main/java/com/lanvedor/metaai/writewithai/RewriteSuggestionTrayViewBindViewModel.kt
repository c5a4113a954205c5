/*
 * Turns each rewrite state from the view model into a new item list for the tray's adapter.
 * collectViewModelState converts rewriteState to a flow and hands every value to
 * handleRewriteState via collectLatest. Loading shows a single loading item. Suggestions become
 * indexed suggestion items followed by either a loading item or a footer. An error keeps the
 * suggestion items already displayed, adds a footer and shows a short snackbar.
 */
package com.lanvedor.metaai.writewithai

import X.CommonUtils
import X.DimenUtils
import X.FlowUtils
import X.FooterItem
import X.LayoutParamsUtils
import X.LoadingItem
import X.RewriteSuggestionTrayView
import X.RewriteTrayConfig
import X.RewriteUiState
import X.RewriteUiStateError
import X.RewriteUiStateLoading
import X.RewriteUiStateSuggestions
import X.SnackbarFactory
import X.RewriteSuggestionItem as SuggestionItem
import com.google.android.material.snackbar.Snackbar
import com.pelnerio.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects rewrite/suggest state updates for [RewriteSuggestionTrayView] and updates the adapter.
 */
internal suspend fun RewriteSuggestionTrayView.collectViewModelState(
    viewModel: RewriteSuggestionTrayViewModel,
) {
    FlowUtils.toFlow(viewModel.rewriteState).collectLatest { rewriteState ->
        handleRewriteState(rewriteState)
    }
}

private fun RewriteSuggestionTrayView.handleRewriteState(rewriteState: RewriteUiState) {
    when (rewriteState) {
        is RewriteUiStateLoading -> {
            adapter.submitItems(listOf(LoadingItem.INSTANCE))
        }
        is RewriteUiStateError -> {
            // Keep only the suggestions already shown and append the footer
            val oldList = adapter.differ.currentItems
            // Filtering the adapter's current items drops any loading or footer entry, so
            // [suggestion, suggestion, loading] becomes [suggestion, suggestion, footer].
            val removed = ArrayList<Any>()
            for (item in oldList) {
                if (item is SuggestionItem) removed.add(item)
            }
            val newList = ArrayList<Any>(removed + FooterItem.INSTANCE)
            RewriteTrayConfig.DEFAULT
            adapter.submitItems(newList)
            val snackbar = SnackbarFactory.make(snackbarParent, R.string.ia_pr_write_with_ai_rewrite_inline_error, Snackbar.LENGTH_SHORT)
            val view = snackbar.view
            val lp = LayoutParamsUtils.getMarginLayoutParams(view)
            val margin = DimenUtils.getEdgeMargin(this)
            // The existing top margin is kept, while the left, right and bottom margins all use
            // the view's edge margin.
            lp.setMargins(margin, lp.topMargin, margin, margin)
            view.setLayoutParams(lp)
            snackbar.show()
        }
        is RewriteUiStateSuggestions -> {
            val chips = ArrayList<Any>()
            // Each suggestion is paired with its position as a string, so three suggestions get
            // "0", "1" and "2".
            rewriteState.suggestions.forEachIndexed { i, item ->
                chips.add(SuggestionItem(i.toString(), item))
            }
            // While more suggestions are loading, a loading item ends the list instead of the
            // footer.
            if (rewriteState.isLoadingMore) {
                chips.add(LoadingItem.INSTANCE)
            } else {
                chips.add(FooterItem.INSTANCE)
                RewriteTrayConfig.DEFAULT
            }
            adapter.submitItems(ArrayList<Any>(chips))
        }
    }
}
