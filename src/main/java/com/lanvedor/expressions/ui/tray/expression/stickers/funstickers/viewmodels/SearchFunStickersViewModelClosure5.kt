/*
 * Marks the view model as busy by writing true to its isLoading value, whatever that value held
 * before.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers.viewmodels

/* Access rules: public */

class SearchFunStickersViewModelClosure5(
    private val model: SearchFunStickersViewModel,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val viewModel: SearchFunStickersViewModel = model
        val isLoading = viewModel.isLoading

        val loading = true
        isLoading.value = loading
    }
}
