package X;

/** The caption entry's listener: back pressed while typing goes to the composer. */
public final class CaptionEntryListener implements BaseEditText.EntryListener {
    private final Object captionView;
    private final CaptionCallback callback;

    public CaptionEntryListener(Object captionView, CaptionCallback callback) {
        this.captionView = captionView;
        this.callback = callback;
    }

    @Override
    public boolean onBackPressed() {
        // The callback decides, and its answer goes back to the entry unchanged.
        return callback.onCaptionBack();
    }
}
