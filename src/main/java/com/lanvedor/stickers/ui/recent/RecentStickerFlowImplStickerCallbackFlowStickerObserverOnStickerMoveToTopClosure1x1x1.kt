/*
 * Suspend callback that emits one StickerMoveEvent, built from the captured origin and quantity,
 * to the owner's emitter; the value it is invoked with is ignored.
 */
package com.lanvedor.stickers.ui.recent

import X.RecentStickerFlowImpl
import X.StickerMoveEvent
import X.StickerOrigin

class RecentStickerFlowImplStickerCallbackFlowStickerObserverOnStickerMoveToTopClosure1x1x1(
    private val origin: StickerOrigin,
    private val owner: RecentStickerFlowImpl,
    private val quantity: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        owner.emitter.emit(StickerMoveEvent(origin, quantity))
    }
}
