package X;

/** Run when the recent avatar-shape flow closes: takes its observer off the owner's shapeRegistry. */
public final class AvatarStickerShapeCallback extends StickerShapeCallback {
    public AvatarStickerShapeCallback(RecentStickerListeners.Listener observer, RecentStickerFlowImpl owner) {
        // The owner holds the registry, so the observer leaves only that flow's shapeRegistry.
        super(observer, owner);
    }
}
