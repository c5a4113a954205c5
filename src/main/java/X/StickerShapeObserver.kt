package X

import com.lanvedor.stickers.ui.recent.updateShapeAvatarStickerList
import com.lanvedor.stickers.ui.recent.updateShapeStickerList

/**
 * Observes the recent shapes for one flow of the owner: on each change it republishes that flow's
 * row (0: the avatar shapes, 1: the plain shapes).
 */
class StickerShapeObserver(
    private val owner: RecentStickerFlowImpl,
    private val scope: FlowScope,
    private val row: Int,
) : RecentStickerListeners.Listener {
    override fun onChanged() {
        // Any row other than 0 republishes the plain shapes, so 1 and other values act alike.
        if (row == 0) owner.updateShapeAvatarStickerList(scope) else owner.updateShapeStickerList(scope)
    }
}
