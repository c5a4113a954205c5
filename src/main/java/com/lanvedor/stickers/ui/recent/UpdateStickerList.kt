/*
 * Reads the recent sticker list and deletes from the store every sticker that StickerUtils.dedupe
 * reports as redundant. It then publishes the rest, or EmptyStickerUpdate if nothing is left,
 * through launchIn on updateDispatcher.
 */
package com.lanvedor.stickers.ui.recent

import X.ArrayListUtils
import X.EmptyStickerUpdate
import X.FlowScope
import X.RecentStickerFlowImpl
import X.StickerPublisher
import X.StickerUpdateList
import X.StickerUtils

internal fun RecentStickerFlowImpl.updateStickerList(scope: FlowScope) {
    ArrayListUtils.launchIn(updateDispatcher, {
        val recentStickers = stickers.get().getStickers()
        val redundantStickers = StickerUtils.dedupe(recentStickers)
        if (redundantStickers.isNotEmpty()) {
            val stickerStore = stickers.get()
            for (redundantSticker in redundantStickers) {
                stickerStore.removeSticker(null, redundantSticker.key)
            }
        }
        // This filters the list read earlier and does not reread the store; with recent [a, b, c]
        // and redundant [b], [a, c] is published.
        val validStickers = recentStickers.minus(redundantStickers.toSet())
        val stickersToEmit = if (validStickers.isEmpty()) EmptyStickerUpdate else StickerUpdateList(validStickers)
        StickerPublisher.publish(stickersToEmit, scope)
    }, scope)
}
