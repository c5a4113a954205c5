/*
 * Runs when packs are reordered: recomputes each current pack's position from the order store in
 * place, then republishes the same entries inside a new state.
 */
package com.lanvedor.stickers.flow

import X.StickerPack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class StickerPackFlowV2ObserverOnStickerPackReorderedClosure1x1(
    private val stickerPackFlow: StickerPackFlowV2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(stickerPackFlow) {
            val repositionedPacks =
                _packsStateFlow.value.packs.map { packEntry ->
                    packEntry.pack().also { packHolder -> packHolder.position = StickerPack.positionFor(packHolder, packOrderStore) }
                    packEntry
                }
            // A fresh PackState is needed because the entries are the same objects, now mutated.
            _packsStateFlow.update { PackState(repositionedPacks) }
        }
    }
}
