package X;

import java.io.File;

/** One media file to upload, with its kind, limits and options. */
public final class MediaUpload {
    public final UploadSize size;
    public final MediaOptions options;
    public final MediaType mediaType;
    public final File file;
    /**
     * The raw origin code, kept as given; all fields are final, so an upload never changes.
     */
    public final int origin;

    public MediaUpload(UploadSize size, MediaOptions options, MediaType mediaType, File file, int origin) {
        this.size = size;
        this.options = options;
        this.mediaType = mediaType;
        this.file = file;
        this.origin = origin;
    }
}
