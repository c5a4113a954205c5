/*
 * Starts the initial pack load in the flow's own scope without waiting for it, then registers the
 * observer, so observer callbacks may arrive while loading is still running.
 */
package com.lanvedor.stickers.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StickerPackFlowV2StickerPackDataClosure(
    private val stickerPackFlow: StickerPackFlowV2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(stickerPackFlow) {
            coroutineScope.launch {
                loadPacks()
            }
            observerRegistry.get().register(observer)
        }
    }
}
