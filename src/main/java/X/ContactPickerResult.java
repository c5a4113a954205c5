package X;

/** What the contact picker was opened for, so that its result can be acted on: sharing a pack link or sending a sticker. */
public abstract class ContactPickerResult {
    /** The link of the pack concerned. */
    public final String packLink;

    protected ContactPickerResult(String packLink) {
        this.packLink = packLink;
    }
}
