/*
 * Flow body for the plain sticker list: it registers a StickerListObserver on the owner's sticker
 * registry, launches updateStickerList for the first list, and suspends in awaitClose until the
 * flow closes.
 */
package com.lanvedor.stickers.ui.recent

import X.FlowScope
import X.FlowUtils
import X.RecentStickerFlowImpl
import X.StickerCallback
import X.StickerListObserver
import X.StickerRegistry

class RecentStickerFlowImplStickerCallbackFlowClosure(
    private val owner: RecentStickerFlowImpl,
) : suspend (FlowScope) -> Unit {
    override suspend fun invoke(scope: FlowScope) {
        val observer = StickerListObserver(owner, scope, 5)
        StickerRegistry.register(observer, owner.stickerRegistry)
        owner.updateStickerList(scope)
        // Keeps the flow open until it is closed, then runs the callback
        FlowUtils.awaitClose(StickerCallback(observer, owner), scope)
    }
}
