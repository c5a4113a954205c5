/*
 * Loads the recent avatar stickers from the avatarStickers store and publishes them into the flow
 * scope. It publishes EmptyStickerUpdate when there are none, and otherwise a StickerUpdateList
 * filtered by key. The read and the publish are handed to launchIn with updateDispatcher and the
 * scope rather than run inline.
 */
package com.lanvedor.stickers.ui.recent

import X.ArrayListUtils
import X.CollectionUtils
import X.CursorUtils
import X.DistinctUtils
import X.EmptyStickerUpdate
import X.FlowScope
import X.RecentStickerFlowImpl
import X.StickerPublisher
import X.StickerUpdateList

internal fun RecentStickerFlowImpl.updateAvatarStickerList(scope: FlowScope) {
    ArrayListUtils.launchIn(updateDispatcher, {
        val recentAvatarStickers = avatarStickers.get().getStickers()
        val stickersToEmit = if (recentAvatarStickers.isEmpty()) EmptyStickerUpdate
        else {
            // Keeps only the first sticker for each key
            val existingStickerIdSet = CursorUtils.newHashSet()
            val stickers = CollectionUtils.newArrayList<Any?>()
            for (sticker in recentAvatarStickers) {
                DistinctUtils.addUnique(sticker.key, sticker, existingStickerIdSet, stickers)
            }
            StickerUpdateList(stickers)
        }
        StickerPublisher.publish(stickersToEmit, scope)
    }, scope)
}
