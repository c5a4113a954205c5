package X;

/** A sticker pack's details as the pack repository knows them. */
public class StickerPackDetails {
    public final String packId;
    public String packName;
    public String packAuthor;
    /** The pack's image, as a URL string (null when none). */
    public String packImage;
    /** The group the pack is linked to; null when none. */
    public GroupJid linkedGroup;
    public boolean isVerified;
    public boolean isLocked;

    /**
     * Only the id is fixed; the rest start empty or false until filled.
     */
    public StickerPackDetails(String packId) {
        this.packId = packId;
    }
}
