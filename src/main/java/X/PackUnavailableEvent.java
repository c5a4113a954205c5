package X;

/** The sticker pack preview's event: the pack cannot be shown. */
public final class PackUnavailableEvent {
    /**
     * The pack that cannot be shown; fixed when the event is made.
     */
    public final StickerPack pack;

    public PackUnavailableEvent(StickerPack pack) {
        this.pack = pack;
    }
}
