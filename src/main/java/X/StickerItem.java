package X;

/** One sticker: its id, file (remote and cached), size, animation and pack. */
public class StickerItem {
    private final String stickerId;
    /** Where the sticker's file can be downloaded from, or null. */
    public String fileUrl;
    /** The kind of file (e.g. 1: webp sticker). */
    public int fileType;
    /** The local file path of the sticker, or null when not cached. */
    public String cachedPath;
    /** How the cached file was obtained (e.g. 1: downloaded). */
    public int cachedPathOrigin;
    public int width;
    public int height;
    public boolean animated;
    /** The sticker's pack, or null when unknown. */
    public StickerPackInfo packInfo;

    /**
     * The id is fixed; every other field is filled in afterwards.
     */
    public StickerItem(String stickerId) {
        this.stickerId = stickerId;
    }

    public String getStickerId() {
        return stickerId;
    }

    /** The key recent-sticker rows dedupe by: the sticker's id. */
    public String getKey() {
        // Same value as getStickerId and getId, so dedupe and lookup agree on identity.
        return stickerId;
    }

    /** Records the local file of the sticker and how it was obtained. */
    public void setLocalPath(String path, int origin) {
        // Path and origin are set together, so the origin always belongs to the current path.
        cachedPath = path;
        cachedPathOrigin = origin;
    }
    /** What the sticker shows (category, tag), or null when unknown. */
    public StickerMetadata metadata;
    /** The hash of the sticker's image file, or null. */
    public String imageFileHash;
    /** Where the sticker's image can be loaded from, or null. */
    public String imageUrl;
    /** The key the loaded image is cached by, or null. */
    public String imageKey;

    /**
     * Same value as getStickerId.
     */
    public String getId() {
        return stickerId;
    }
}
