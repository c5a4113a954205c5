/*
 * Passes the received list unchanged to the view model's publishStickers, without filtering by
 * item type.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers.viewmodels

/* Access rules: public */

class SearchFunStickersViewModelClosure6(
    private val model: SearchFunStickersViewModel,
) : suspend (List<*>) -> Unit {

    override suspend fun invoke(items: List<*>) {
        SearchFunStickersViewModel.publishStickers(model, items)
    }
}
