package X;

/** The contact picker was opened to share the pack's link. */
public final class ShareResult extends ContactPickerResult {
    public ShareResult(String packLink) {
        // The link goes to ContactPickerResult.
        super(packLink);
    }
}
