package X;

/** The sticker pack preview's event: the pack was downloaded (again, when isUpdated). */
public final class PackDownloadedEvent {
    public final StickerPack pack;
    public final boolean isUpdated;

    /**
     * Immutable: both values are fixed when the event is made.
     */
    public PackDownloadedEvent(StickerPack pack, boolean isUpdated) {
        this.pack = pack;
        this.isUpdated = isUpdated;
    }
}
