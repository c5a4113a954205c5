package X;

import java.io.File;

/** The media of an outgoing message: its file, size in pixels and media type. */
public final class MediaSource {
    /**
     * Mutable and filled in after construction; width and height are in pixels.
     */
    public File file;
    public int width;
    public int height;
    public int mediaType;
}
