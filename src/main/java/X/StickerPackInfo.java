package X;

/** What is known about the pack a sticker belongs to: ids, names, store link and flags. */
public class StickerPackInfo {
    public final String packId;
    public String packName;
    public String packAuthorName;
    public String description;
    /** The pack's store page, or null. */
    public String storeUrl;
    public boolean isAnimated;
    public boolean isAnimatedPack;
    public boolean isOfficial;
    public boolean isCurated;
    /** Whether the pack's details must be fetched again rather than read from the cache. */
    public boolean forceRefresh;

    /**
     * Only the id is fixed; flags start false, so forceRefresh is off by default.
     */
    public StickerPackInfo(String packId) {
        this.packId = packId;
    }
}
