/*
 * Empties both maps of the shared fun-sticker cache. When the view model is in its default search,
 * it returns early and leaves the cache untouched.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers.viewmodels

import common.FunStickerCache

/* Access rules: public */

class SearchFunStickersViewModelClosure3(
    private val model: SearchFunStickersViewModel,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        if (SearchFunStickersViewModel.isDefaultSearch(model)) {
            return
        }

        val cache: FunStickerCache = model.cache

        cache.chatToIds.clear()
        cache.idToSticker.clear()
    }
}
