/*
 * Flow body for the avatar sticker list: it registers a StickerListObserver with the owner's
 * sticker registry, launches the first avatar list load, then suspends in awaitClose until the
 * flow closes.
 */
package com.lanvedor.stickers.ui.recent

import X.AvatarStickerCallback
import X.FlowScope
import X.FlowUtils
import X.RecentStickerFlowImpl
import X.StickerListObserver
import X.StickerRegistry

class RecentStickerFlowImplAvatarStickerCallbackFlowClosure(
    private val owner: RecentStickerFlowImpl,
) : suspend (FlowScope) -> Unit {
    override suspend fun invoke(scope: FlowScope) {
        val observer = StickerListObserver(owner, scope, 4)
        StickerRegistry.register(observer, owner.stickerRegistry)
        owner.updateAvatarStickerList(scope)
        // Keeps the flow open until it is closed, then runs the callback
        FlowUtils.awaitClose(AvatarStickerCallback(observer, owner), scope)
    }
}
