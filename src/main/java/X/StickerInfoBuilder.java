/*
 * Collects what the sticker info sheet shows. Only the version is fixed, by the constructor;
 * callers set every other field one by one.
 */
package X;

/** The fields of the sticker info sheet, filled one by one. */
public class StickerInfoBuilder {
    /**
     * The only final field, so it is the one value every instance is given from the start.
     */
    public final int version;
    public boolean isVerified;
    public boolean isStarred;
    public boolean isAnimated;
    public boolean isNotOfficial;
    public boolean isOfficial;
    public boolean isFromStore;
    public String packName;
    public String packAuthor;
    public String packKey;
    public android.net.Uri packImageUrl;
    public String storeUrl;
    public boolean isAnimatedPack;
    public boolean isPlayable;
    public boolean isLocked;
    public boolean isCurated;
    public String description;

    public StickerInfoBuilder(int version) {
        this.version = version;
    }
}
