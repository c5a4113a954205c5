package X;

/** A sticker pack as the store and its preview show it. */
public class StickerPack {
    public final String packId;
    public final String name;
    /** An avatar sticker pack (made from the user's avatar). */
    public final boolean isAvatar;
    /** Whether the pack may be shared as a link. */
    public final boolean isShareable;
    /** Whether its download is running. */
    public volatile boolean isDownloading;

    public StickerPack(String packId, String name, boolean isAvatar, boolean isShareable) {
        this.packId = packId;
        this.name = name;
        this.isAvatar = isAvatar;
        this.isShareable = isShareable;
    }
}
