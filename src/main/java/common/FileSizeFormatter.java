package common;

import android.content.Context;
import android.text.format.Formatter;

/** Formats file sizes the way file lists show them (e.g. 2.4 MB). */
public final class FileSizeFormatter {
    public final Context context;

    public FileSizeFormatter(Context context) {
        this.context = context;
    }

    /**
     * Rounds to a short form such as 2.4 MB; the unit words follow the context's locale.
     */
    public String formatSize(long bytes) {
        return Formatter.formatShortFileSize(context, bytes);
    }
}
