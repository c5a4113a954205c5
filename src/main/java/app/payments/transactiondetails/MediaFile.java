package app.payments.transactiondetails;

import android.net.Uri;

import java.io.File;

/** One picked media item of the preview: its Uri, its file, and the edits made to it (null when none). */
public class MediaFile {
    public final Uri uri;
    public final File file;
    /** The edits made in the preview (its filter), or null when the item is unedited. */
    public Object editData;

    /**
     * editData starts null, which means the item is unedited.
     */
    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    /** The file shown (the edited copy when there is one; here the original). */
    public File getFile() {
        // getFile and getOriginalFile both return the same file. Setting editData does not change
        // what either returns.
        return file;
    }

    /** The file as picked, before edits. */
    public File getOriginalFile() {
        return file;
    }

    public Object getEditData() {
        return editData;
    }
}
