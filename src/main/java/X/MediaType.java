package X;

/** The kinds of media that are uploaded and downloaded (the code is the stored value). */
public enum MediaType {
    /**
     * The codes are stored, so they must stay fixed; they are not ordinals, and gaps are allowed.
     */
    IMAGE(1),
    VIDEO(3),
    ALBUM_ARTWORK(42);

    public final int code;

    MediaType(int code) {
        this.code = code;
    }
}
