/*
 * Sets a pack's stored order position and its new flag from the unseen id set, then wraps it with
 * its unique key; failures other than cancellation are logged and give null.
 */
package com.lanvedor.stickers.flow

import X.StickerPack
import X.BucketMerger
import com.lanvedor.util.Log
import java.util.concurrent.CancellationException

internal suspend fun StickerPackFlowV2.loadPackWithStickers(
        pack: StickerPack,
        unseenStickerPackIds: Set<String>,
    ): Any? {
        try {
            pack.position = BucketMerger.orderStore(packOrderStore).positionOf(StickerPack.uniqueKey(pack))
            pack.isNew = unseenStickerPackIds.contains(pack.identifier)
            return PackWithKey(
                pack = pack,
                key = StickerPack.uniqueKey(pack),
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic catch below.
            throw e
        } catch (e: Exception) {
            Log.e("StickerPackFlowV2/loadPacks", e)
            return null
        }
    }
