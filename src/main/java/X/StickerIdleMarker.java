package X;

/** A shapes row that has nothing new to show yet. */
public final class StickerIdleMarker {
    /**
     * The only instance, since the constructor is private, so it can be compared by identity.
     */
    public static final StickerIdleMarker DEFAULT = new StickerIdleMarker();

    private StickerIdleMarker() {
    }
}
