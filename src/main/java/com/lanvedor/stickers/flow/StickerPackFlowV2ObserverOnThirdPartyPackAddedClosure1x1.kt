/*
 * Runs when a third-party pack is added. It fetches the pack, gives it its stored order position
 * and marks it new only when authority equals identifier. It then prepends the pack ahead of the
 * existing entries, which are folded through addUnlessKey with its key. Failures are logged and
 * leave the state unchanged.
 */
package com.lanvedor.stickers.flow

import X.StickerPack
import X.BucketMerger
import com.lanvedor.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class StickerPackFlowV2ObserverOnThirdPartyPackAddedClosure1x1(
    private val stickerPackFlow: StickerPackFlowV2,
    private val authority: String,
    private val identifier: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(stickerPackFlow) {
            try {
                // Equal authority and identifier is treated as the deeplink case, and this also
                // decides the new flag.
                val isFromDeeplink = authority == identifier
                val result = packFetcher.get().fetchPack(authority, identifier, false, isFromDeeplink)
                val orderStore = BucketMerger.orderStore(packOrderStore)
                val key = StickerPack.uniqueKey(result)
                val pos = orderStore.positionOf(key)
                result.isNew = isFromDeeplink
                result.position = pos
                val updated = PackHolder(result, key)
                _packsStateFlow.update { state ->
                    val existingPacks = state.packs.fold(mutableListOf<PackEntry>()) { acc, item -> item.addUnlessKey(key, acc) }
                    PackState(listOf(updated) + existingPacks)
                }
            } catch (e: Exception) {
                Log.e("StickerPackFlowV2/onThirdPartyPackAdded/e", e)
            }
        }
    }
}
