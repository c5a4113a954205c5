/*
 * Builds the list of cached stickers stored under one chat id key. The key's id set is read from
 * chatToIds, and each id is resolved through idToSticker in set order. Ids with no sticker are
 * skipped. An unknown key returns an empty list.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers.viewmodels

/* Access rules: public */

class SearchFunStickersViewModelGetCachedDataClosure2(
    private val model: SearchFunStickersViewModel,
    private val chatJid: String,
) : suspend (Any?) -> List<Any> {

    override suspend fun invoke(scope: Any?): List<Any> {
        val cache = model.cache
        val stickers = ArrayList<Any>()
        val ids = cache.chatToIds.get(chatJid)

        if (ids != null) {
            for (id in ids) {
                val sticker = cache.idToSticker.get(id)
                if (sticker != null) {
                    stickers.add(sticker)
                }
            }
        }

        return stickers
    }
}
