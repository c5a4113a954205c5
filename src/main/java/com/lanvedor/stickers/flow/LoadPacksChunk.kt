/*
 * Loads stickers for one chunk of packs concurrently in the given scope, then merges the results
 * into the current state by pack identifier. Packs whose load failed, or that are outside the
 * chunk, keep their existing entry.
 */
package com.lanvedor.stickers.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

internal suspend fun StickerPackFlowV2.loadPacksChunk(
        chunk: List<PackEntry>,
        scope: CoroutineScope,
    ) {
        val deferredStickerPacksWithStickers =
            chunk.map { pack ->
                scope.async {
                    loadStickerPackHolder(
                        pack.pack(),
                    )
                }
            }
        // Only the first result per identifier is kept; two loaded holders for id "a" map to the
        // first one.
        val dedupedPacks =
            deferredStickerPacksWithStickers
                .awaitAll()
                .mapNotNull { it as? PackEntry }
                .groupBy { it.pack().identifier }
                .mapValues { it.value.first() }

        _packsStateFlow.update { state ->
            PackState(
                state.packs.map { pack ->
                    dedupedPacks[pack.pack().identifier] ?: pack
                },
            )
        }
    }
