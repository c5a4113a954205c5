package X;

/** The sticker pack preview's event: the pack's download failed. */
public final class PackDownloadFailedEvent {
    /**
     * The pack whose download failed; fixed when the event is made.
     */
    public final StickerPack pack;

    public PackDownloadFailedEvent(StickerPack pack) {
        this.pack = pack;
    }
}
