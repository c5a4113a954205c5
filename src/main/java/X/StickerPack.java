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

    /**
     * The flags set here are final; position, isNew and the sticker list stay mutable.
     */
    public StickerPack(String packId, String name, boolean isAvatar, boolean isShareable) {
        this.packId = packId;
        this.name = name;
        this.isAvatar = isAvatar;
        this.isShareable = isShareable;
    }
    /** The pack's place in the user's order of packs. */
    public int position;
    /** Whether the user has not seen the pack yet. */
    public boolean isNew;
    /** A pack from another app (a content provider's authority and identifier). */
    public boolean isThirdPartyPack;
    /** Whether stickers holds the pack's stickers. */
    public boolean areStickersLoaded;
    /** The pack's stickers (StickerItem), once loaded. */
    public java.util.List stickers = new java.util.ArrayList();

    /**
     * Same as packId; unlike uniqueKey it does not say where the pack came from.
     */
    public String getIdentifier() {
        return packId;
    }

    /** The key packs are ordered and deduplicated by: their identifier, marked by origin. */
    public static String uniqueKey(StickerPack pack) {
        // The origin prefix keeps packs with the same id apart: "abc" gives "1p:abc" for a pack of
        // this app and "3p:abc" for another app's.
        return (pack.isThirdPartyPack ? "3p:" : "1p:") + pack.packId;
    }

    /** The pack's position in the order store (a PackOrderStore, or a lazy of one). */
    public static int positionFor(StickerPack pack, Object orderStore) {
        // Looks the pack up by uniqueKey, so packs of different origin with the same id get
        // separate positions.
        return BucketMerger.orderStore(orderStore).positionOf(uniqueKey(pack));
    }
}
