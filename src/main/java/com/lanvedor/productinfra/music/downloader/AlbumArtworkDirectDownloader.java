package com.lanvedor.productinfra.music.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;

import X.ResponseCallback;

/**
 * Downloads album artwork images straight from their URL into a cache folder, one file per song
 * (or per URL), and hands the file back through a listener or as a suspend result. A file already
 * in the cache is returned without downloading again.
 */
public class AlbumArtworkDirectDownloader {

    /** Told on the main thread how a download ended. */
    public interface Listener {
        void onDownloaded(File file);

        void onFailed();
    }

    private final File cacheDir;
    /**
     * Two threads, so at most two downloads run at once and later ones queue.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Futures of submitted downloads, kept so cancelAll can reach them. Access is guarded by the
     * list's own monitor.
     */
    private final List<Future<?>> pending = new ArrayList<>();

    public AlbumArtworkDirectDownloader(Context context) {
        this(new File(context.getCacheDir(), "album_artwork"));
    }

    public AlbumArtworkDirectDownloader(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /** The cache file of key (a song id, artwork id or URL). */
    private File cacheFile(String key) {
        // The SHA-1 hex of the key gives a fixed 40-character name whatever characters the key
        // holds. The ".jpg" suffix is added whatever the image format.
        return new File(cacheDir, digest(key) + ".jpg");
    }

    /** Downloads url (cached under the URL) and tells listener. */
    public void download(URL url, Listener listener) {
        // The URL's text serves as both the id and the cache key.
        download(url.toString(), null, url, listener);
    }

    /**
     * Downloads url into the cache file of id and tells listener; fileName, when given, names the
     * cache file instead of id.
     */
    public void download(String id, String fileName, URL url, Listener listener) {
        // fileName, when given, replaces id as the cache key.
        File target = cacheFile(fileName != null ? fileName : id);
        // length() is 0 for a missing file, so any non-empty file counts as cached. The listener
        // is still told later on the main thread, as after a download.
        if (target.length() > 0) {
            mainHandler.post(() -> listener.onDownloaded(target));
            return;
        }
        synchronized (pending) {
            // Finished futures are dropped on each submit, so the list does not grow with every
            // download.
            pending.removeIf(Future::isDone);
            pending.add(pool.submit(() -> {
                File file = fetch(url, target);
                // Both outcomes reach the listener on the main thread.
                mainHandler.post(() -> {
                    if (file != null) {
                        listener.onDownloaded(file);
                    } else {
                        listener.onFailed();
                    }
                });
            }));
        }
    }

    /** The same as download(songId, fileName, url, listener). */
    public void downloadArtwork(String songId, String fileName, URL url, Listener listener) {
        download(songId, fileName, url, listener);
    }

    /** Suspends until url is downloaded; the result is the file, or null if it failed. */
    public Object downloadArtwork(URL url, Continuation continuation) {
        ResponseCallback callback = new ResponseCallback(continuation);
        download(url, new Listener() {
            @Override
            public void onDownloaded(File file) {
                callback.complete(file);
            }

            @Override
            public void onFailed() {
                callback.complete(null);
            }
        });
        return callback.await();
    }

    /** The artwork already cached for songId, or null; it never suspends. */
    public Object fetchArtwork(String songId, Continuation continuation) {
        File file = cacheFile(songId);
        // Looks only at the key songId. Artwork cached under a fileName or URL key is not found
        // here.
        return file.length() > 0 ? file : null;
    }

    /** The same as fetchArtwork. */
    public Object downloadAlbumArt(String songId, Continuation continuation) {
        return fetchArtwork(songId, continuation);
    }

    /** Cancels every download not finished yet; their listeners are not told. */
    public void cancelAll() {
        synchronized (pending) {
            for (Future<?> future : pending) {
                // cancel(true) interrupts a running download. fetch checks for that between reads.
                future.cancel(true);
            }
            pending.clear();
        }
    }

    private File fetch(URL url, File target) {
        // The download goes first to a .part file named by the thread. Two downloads of one target
        // then never write the same file, and a partial download never looks cached.
        File part = new File(target.getPath() + "." + Thread.currentThread().getId() + ".part");
        URLConnection connection = null;
        try {
            // The cache folder is made on first use. If it cannot be made, the download fails.
            if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
                return null;
            }
            connection = url.openConnection();
            // 15000 ms for connecting, and 15000 ms for each wait on a read.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection instanceof HttpURLConnection
                    && ((HttpURLConnection) connection).getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return null;
                    }
                    out.write(buffer, 0, n);
                }
            }
            // The rename publishes the whole file at once. A failed rename counts as a failed
            // download.
            return part.renameTo(target) ? target : null;
        } catch (IOException e) {
            return null;
        } finally {
            // Runs in every case. After a successful rename the .part file no longer exists, so
            // this does nothing.
            part.delete();
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    private static String digest(String key) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Two hex digits per byte, so byte -1 gives "ff" and the 20 bytes of SHA-1 make 40
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is a required algorithm on Java platforms, so this hash-code name is only a
            // fallback.
            return Integer.toHexString(key.hashCode());
        }
    }

    /** Suspends until the artwork at the address is downloaded; the result is the file, or null if it failed or the address is malformed. */
    public Object downloadArtwork(String url, Continuation continuation) {
        try {
            return downloadArtwork(new URL(url), continuation);
        } catch (java.net.MalformedURLException e) {
            // A malformed address gives null, the same as a failed download.
            return null;
        }
    }

    /** Downloads the artwork at the address (its own id); a malformed address fails at once. */
    public void downloadArtwork(String url, Listener listener) {
        try {
            // The address text is both the id and the cache key.
            download(url, null, new URL(url), listener);
        } catch (java.net.MalformedURLException e) {
            listener.onFailed();
        }
    }
}
