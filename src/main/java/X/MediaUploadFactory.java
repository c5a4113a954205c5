package X;

import java.io.File;

/** Makes media uploads. */
public final class MediaUploadFactory {
    private MediaUploadFactory() {
    }

    /** An upload of the file (the message, start and end offsets are not used for whole-file uploads). */
    public static MediaUpload create(UploadSize size, MediaOptions options, MediaType type, File file, Object message, int origin,
            long start, long end) {
        // message, start and end are dropped, so every upload made here covers the whole file.
        return new MediaUpload(size, options, type, file, origin);
    }
}
