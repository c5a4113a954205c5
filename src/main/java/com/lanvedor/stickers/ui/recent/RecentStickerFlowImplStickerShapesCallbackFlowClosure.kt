/*
 * Flow body for sticker shapes: it adds a StickerShapeObserver to the owner's shape registry,
 * launches updateShapeStickerList for the first list, and suspends in awaitClose until the flow
 * closes.
 */
package com.lanvedor.stickers.ui.recent

import X.CursorUtils
import X.FlowScope
import X.FlowUtils
import X.RecentStickerFlowImpl
import X.StickerShapeCallback
import X.StickerShapeObserver

class RecentStickerFlowImplStickerShapesCallbackFlowClosure(
    private val owner: RecentStickerFlowImpl,
) : suspend (FlowScope) -> Unit {
    override suspend fun invoke(scope: FlowScope) {
        val observer = StickerShapeObserver(owner, scope, 1)
        CursorUtils.registryOf(owner.shapeRegistry).addListener(observer)
        owner.updateShapeStickerList(scope)
        // Keeps the flow open until it is closed, then runs the callback
        FlowUtils.awaitClose(StickerShapeCallback(observer, owner), scope)
    }
}
