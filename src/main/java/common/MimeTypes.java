package common;

/** Checks on MIME types. */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** Whether mimeType names a video ("video/..."). */
    public static boolean isVideoMimeType(String mimeType) {
        // Null yields false, and the check is case-sensitive, so "Video/mp4" is not a video.
        return mimeType != null && mimeType.startsWith("video/");
    }
}
