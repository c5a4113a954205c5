package X;

/** The gen-AI background request failed (the sheet could not be shown), with the cause when known. */
public final class ImagineSheetFailed {
    public final Throwable cause;

    public ImagineSheetFailed(Throwable cause) {
        // The cause is stored as given; null means no cause was known.
        this.cause = cause;
    }
}
