package X

import com.lanvedor.stickers.ui.recent.updateAvatarStickerList
import com.lanvedor.stickers.ui.recent.updateStickerList

/**
 * Observes a recent-sticker store for one flow of the owner: on each change it republishes that
 * flow's row (5: the recent stickers, 4: the recent avatar stickers).
 */
class StickerListObserver(
    private val owner: RecentStickerFlowImpl,
    private val scope: FlowScope,
    private val row: Int,
) : RecentStickerListeners.Listener {
    override fun onChanged() {
        // Any row other than 4 refreshes the recent-stickers row, not only row 5.
        if (row == 4) owner.updateAvatarStickerList(scope) else owner.updateStickerList(scope)
    }
}
