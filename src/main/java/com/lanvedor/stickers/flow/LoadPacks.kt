/*
 * Builds the initial pack list. The first service pack and every repository pack are prepared
 * concurrently, null or non-PackEntry results are dropped, and the rest are ordered and published
 * as one state. Unless prefetching has started, stickers are then loaded in chunks.
 */
package com.lanvedor.stickers.flow

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.supervisorScope

internal suspend fun StickerPackFlowV2.loadPacks() {
        // A supervisor scope keeps one failing async child from cancelling the others.
        supervisorScope {
            val stickerPackIds = unseenStickerPacksRepository.get().load()
            val downloadedStickerPacks =
                PackQueries.firstPacks(stickerPackService.get(), 1) + stickerPackRepository.get().allPacks()
            val deferredStickerPacks =
                downloadedStickerPacks.map { pack ->
                    async {
                        loadPackWithStickers(pack, stickerPackIds)
                    }
                }
            val result =
                deferredStickerPacks.awaitAll()
                    .mapNotNull { it as? PackEntry }
                    .orderPacks()
            _packsStateFlow.update { PackState(result) }
            if (!prefetchStarted) {
                loadInChunks(result) { chunk ->
                    loadPacksChunk(chunk, this)
                }
            }
        }
    }
