package X;

/** The sticker info sheet's state: the chat's contact (null when none) and the sticker's info. */
public final class StickerInfoState {
    public final ContactRow contact;
    public final StickerInfoBuilder info;

    /**
     * contact may be null; info is held as given, so later edits to the builder show here.
     */
    public StickerInfoState(ContactRow contact, StickerInfoBuilder info) {
        this.contact = contact;
        this.info = info;
    }
}
