package X;

/** Run when the recent avatar-sticker flow closes: takes its observer off the owner's stickerRegistry. */
public final class AvatarStickerCallback extends StickerCallback {
    public AvatarStickerCallback(RecentStickerListeners.Listener observer, RecentStickerFlowImpl owner) {
        // The owner holds the registry, so the observer leaves only that flow's stickerRegistry.
        super(observer, owner);
    }
}
