package X;

/** Posted on the app's event bus: a sticker pack is loaded (fresh from a download when fromDownload). */
public final class PackLoadedEvent {
    public final StickerPack pack;
    public final boolean fromDownload;

    /**
     * Immutable, so every receiver on the event bus sees the same values.
     */
    public PackLoadedEvent(StickerPack pack, boolean fromDownload) {
        this.pack = pack;
        this.fromDownload = fromDownload;
    }
}
