package X;

/** The contact picker was opened to send one sticker of the pack. */
public final class StickerSendResult extends ContactPickerResult {
    public final StickerItem sticker;

    public StickerSendResult(StickerItem sticker, String packLink) {
        super(packLink);
        // packLink goes to the base result; only the sticker is kept here.
        this.sticker = sticker;
    }
}
