package com.lanvedor.bot.photo;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineDispatchers;
import X.Function2;
import X.PhotoRequest;
import X.PhotoType;

/**
 * Downloads bots' pictures into the app's cache folder (bot_photos/UID_TYPE), on the io dispatcher.
 * The result is the picture's file, or null when it has no address; a failed download throws.
 */
public class BotPhotoDownloader {
    static final int TIMEOUT_MS = 15000;

    private final Context context;

    public BotPhotoDownloader(Context context) {
        this.context = context;
    }

    /**
     * Downloads the picture of type for request; with keepExisting a picture already in the cache
     * is kept as it is. progressListener and options are not used by this downloader.
     */
    public Object downloadPhoto(PhotoRequest request, PhotoType type, Object progressListener, Continuation continuation,
            Object options, boolean keepExisting) {
        // The lambda body cannot throw a checked IOException, so download failures leave it
        // wrapped as UncheckedIOException.
        Function2 download = (scope, c) -> downloadNow(request, type, keepExisting);
        return ContextSwitcher.withContext(continuation, CoroutineDispatchers.BACKGROUND, download);
    }

    /** Where the picture of type for the bot uid is kept. */
    private File photoFile(String uid, PhotoType type) {
        // There is one file per bot and type. ROOT keeps the lowercased type name the same under
        // every device locale.
        return new File(new File(context.getCacheDir(), "bot_photos"), uid + "_" + type.name().toLowerCase(java.util.Locale.ROOT));
    }

    private File downloadNow(PhotoRequest request, PhotoType type, boolean keepExisting) {
        File file = photoFile(request.uid, type);
        // An empty file counts as missing, so a zero-length leftover is downloaded again.
        if (keepExisting && file.isFile() && file.length() > 0) {
            return file;
        }
        // This check comes after the cache check, so a cached picture is still returned when the
        // request has no address.
        if (request.url == null || request.url.isEmpty()) {
            return null;
        }
        // Bytes go to a .part file first, so the final name is only given to a fully written
        // download.
        File partial = new File(file.getPath() + ".part");
        try {
            file.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // getInputStream throws on an error status, so such a response reaches the catch below
            // and is never saved.
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            // A failed rename throws rather than returning a file that was never written.
            if (!partial.renameTo(file)) {
                throw new IOException("Cannot keep " + file);
            }
            return file;
        } catch (IOException e) {
            // The half-written part is removed so the next attempt starts clean.
            partial.delete();
            throw new java.io.UncheckedIOException("Download of the picture of " + request.uid + " failed", e);
        }
    }
}
