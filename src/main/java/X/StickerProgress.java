package X;

/** The shapes row is loading (progress as a percentage). */
public final class StickerProgress {
    public final int progress;

    /**
     * Held as given; the percentage is not checked or clamped here.
     */
    public StickerProgress(int progress) {
        this.progress = progress;
    }
}
