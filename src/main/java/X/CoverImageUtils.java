package X;

/** Turns an event's cover into the request an image loader reads. */
public final class CoverImageUtils {
    private CoverImageUtils() {
    }

    /** The cover's file path, which the row's image loader decodes. */
    public static String toRequest(CoverImage image) {
        // A null image throws here, so check CoverImageHolder's image first.
        return image.path;
    }
}
