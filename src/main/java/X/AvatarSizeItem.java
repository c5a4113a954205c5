package X;

/** The participant list's avatar row: its spacing and size (dimension resources) and tint (an attribute). */
public final class AvatarSizeItem implements ParticipantListItem {
    public final int spacingRes;
    public final int sizeRes;
    public final int tintAttr;

    /**
     * spacingRes and sizeRes are dimension resource ids, not pixels; tintAttr is an attribute id,
     * not a colour.
     */
    public AvatarSizeItem(int spacingRes, int sizeRes, int tintAttr) {
        this.spacingRes = spacingRes;
        this.sizeRes = sizeRes;
        this.tintAttr = tintAttr;
    }
}
