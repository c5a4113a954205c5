package X;

import java.io.File;

/** The cover picked for an event: its file, and whether it is a video (its first frame is shown). */
public class CoverImageState {
    public final File file;
    public final boolean isVideo;

    /**
     * Nothing checks that isVideo agrees with the file's content.
     */
    public CoverImageState(File file, boolean isVideo) {
        this.file = file;
        this.isVideo = isVideo;
    }
}
