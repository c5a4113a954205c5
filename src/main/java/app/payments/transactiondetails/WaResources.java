package app.payments.transactiondetails;

import android.content.Context;

/** A screen's resources in the user's language: its strings (see LocaleStrings) and sizes written for people. */
public class WaResources extends LocaleStrings {
    public WaResources(Context context) {
        super(context);
    }

    /** A number of bytes as the platform writes it (e.g. "1.2 MB"). */
    public String formatSize(long bytes) {
        // The short form rounds more than formatFileSize. The units follow the context's locale.
        return android.text.format.Formatter.formatShortFileSize(context, bytes);
    }
}
