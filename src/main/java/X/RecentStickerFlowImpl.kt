package X

import com.lanvedor.stickers.ui.recent.RecentStickerFlowImplAvatarStickerCallbackFlowClosure
import com.lanvedor.stickers.ui.recent.RecentStickerFlowImplAvatarStickerShapesCallbackFlowClosure
import com.lanvedor.stickers.ui.recent.RecentStickerFlowImplStickerCallbackFlowClosure
import com.lanvedor.stickers.ui.recent.RecentStickerFlowImplStickerShapesCallbackFlowClosure
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.CoroutineContext

/**
 * The tray's recent-sticker rows as flows (recent stickers, recent avatar stickers, recent shapes,
 * recent avatar shapes): each sends its row at once and again whenever its store changes, until
 * its collector stops. Written in Kotlin for callbackFlow.
 */
class RecentStickerFlowImpl(
    @JvmField val stickers: Provider<RecentStickerStore>,
    @JvmField val avatarStickers: Provider<RecentStickerStore>,
    @JvmField val shapeRepository: RecentShapeRepository,
    @JvmField val stickerRegistry: RecentStickerListeners,
    @JvmField val shapeRegistry: RecentStickerListeners,
    @JvmField val updateDispatcher: CoroutineContext,
) {
    /** The row's sticker events (e.g. a sticker moved to the top). */
    @JvmField
    val emitter = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun stickerFlow(): Flow<Any?> = rowFlow(RecentStickerFlowImplStickerCallbackFlowClosure(this))

    fun avatarStickerFlow(): Flow<Any?> = rowFlow(RecentStickerFlowImplAvatarStickerCallbackFlowClosure(this))

    fun shapeStickerFlow(): Flow<Any?> = rowFlow(RecentStickerFlowImplStickerShapesCallbackFlowClosure(this))

    fun avatarShapeStickerFlow(): Flow<Any?> = rowFlow(RecentStickerFlowImplAvatarStickerShapesCallbackFlowClosure(this))

    /**
     * The flow is cold: nothing registers until it is collected, and each collector runs body anew
     * with its own registration.
     */
    private fun rowFlow(body: suspend (FlowScope) -> kotlin.Unit): Flow<Any?> = callbackFlow {
        // If body throws, the flow fails here. callbackFlow also fails with IllegalStateException
        // if its block returns while the channel is open; awaitCancellation never returns, which
        // prevents that.
        body(FlowScope(this))
        // The body registered its close callback; the row stays open until its collector stops.
        awaitCancellation()
    }
}
