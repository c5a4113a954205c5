/*
 * Publishes the stickers behind the first eight shapes from getShapes(1) into the flow scope,
 * through launchIn on updateDispatcher.
 */
package com.lanvedor.stickers.ui.recent

import X.ArrayListUtils
import X.EmptyStickerUpdate
import X.FlowScope
import X.RecentStickerFlowImpl
import X.StickerPublisher
import X.StickerShapeCreator
import X.StickerUpdateList

internal fun RecentStickerFlowImpl.updateShapeStickerList(scope: FlowScope) {
    ArrayListUtils.launchIn(updateDispatcher, {
        val shapeStickers = shapeRepository.getShapes(1).take(8)
        val recentStickers = shapeStickers.map { (it as StickerShapeCreator).sticker }
        // No per-key filtering is done here, and an empty result becomes EmptyStickerUpdate.
        val stickersToEmit = if (recentStickers.isEmpty()) EmptyStickerUpdate else StickerUpdateList(recentStickers)
        StickerPublisher.publish(stickersToEmit, scope)
    }, scope)
}
