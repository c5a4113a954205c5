/*
 * Opens a media file with Android's MediaMetadataRetriever and packs its duration, video width and
 * video height into a MediaMetaData. Any runtime failure while reading becomes an IOException.
 */
package X;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;

/** Reads a media file's metadata (Android's MediaMetadataRetriever). */
public class MetaDataRetrieverFactory {

    /** The file's metadata; fails when the file cannot be opened or read as media. */
    public MediaMetaData create(File file) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            // Each value goes through parse, so a key the file lacks yields 0 rather than failing
            // the whole read.
            return new MediaMetaData(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)),
                    (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
        } catch (RuntimeException e) {
            // setDataSource throws runtime exceptions for a file it cannot open; these reach
            // callers as the checked IOException, with the cause kept.
            throw new IOException("cannot read media metadata of " + file, e);
        } finally {
            // Runs after both success and failure, so the retriever is released either way.
            retriever.release();
        }
    }

    /**
     * Trims and parses a metadata value; null or text that is not a whole number gives 0, e.g. "
     * 4500 " gives 4500 and "4.5" gives 0.
     */
    private static long parse(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
