/*
 * Publishes the stickers behind the first eight shapes from getShapes(2), filtered by key, or
 * EmptyStickerUpdate when there are none. The work runs through launchIn on updateDispatcher with
 * the given scope.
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
import X.StickerShapeCreator
import X.StickerUpdateList

internal fun RecentStickerFlowImpl.updateShapeAvatarStickerList(scope: FlowScope) {
    ArrayListUtils.launchIn(updateDispatcher, {
        // take(8) keeps a shorter list whole, so 3 shapes stay 3 and 12 shapes become 8.
        val shapeStickers = shapeRepository.getShapes(2).take(8)
        // The cast throws ClassCastException if any shape is not a StickerShapeCreator.
        val recentStickers = shapeStickers.map { (it as StickerShapeCreator).sticker }
        val stickersToEmit = if (recentStickers.isEmpty()) EmptyStickerUpdate
        else {
            // Keeps only the first sticker for each key
            val existingStickerIdSet = CursorUtils.newHashSet()
            val stickers = CollectionUtils.newArrayList<Any?>()
            for (sticker in recentStickers) {
                DistinctUtils.addUnique(sticker.key, sticker, existingStickerIdSet, stickers)
            }
            StickerUpdateList(stickers)
        }
        StickerPublisher.publish(stickersToEmit, scope)
    }, scope)
}
