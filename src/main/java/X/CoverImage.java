package X;

/** An event's cover picture: the file it is stored in. */
public final class CoverImage {
    public final String path;

    /**
     * The path is kept as given, and nothing checks that the file exists.
     */
    public CoverImage(String path) {
        this.path = path;
    }
}
