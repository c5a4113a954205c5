/*
 * Flow body for avatar sticker shapes: it adds a StickerShapeObserver as a listener on the owner's
 * shape registry, launches the first avatar shape list load, and then suspends in awaitClose until
 * the flow closes.
 */
package com.lanvedor.stickers.ui.recent

import X.AvatarStickerShapeCallback
import X.CursorUtils
import X.FlowScope
import X.FlowUtils
import X.RecentStickerFlowImpl
import X.StickerShapeObserver

class RecentStickerFlowImplAvatarStickerShapesCallbackFlowClosure(
    private val owner: RecentStickerFlowImpl,
) : suspend (FlowScope) -> Unit {
    override suspend fun invoke(scope: FlowScope) {
        val observer = StickerShapeObserver(owner, scope, 0)
        CursorUtils.registryOf(owner.shapeRegistry).addListener(observer)
        owner.updateShapeAvatarStickerList(scope)
        // Keeps the flow open until it is closed, then runs the callback
        FlowUtils.awaitClose(AvatarStickerShapeCallback(observer, owner), scope)
    }
}
