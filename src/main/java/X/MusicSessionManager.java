package X;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads the data of the song a screen shows (its artwork) one request at a time; the running
 * request is kept in {@link #request} so the screen can cancel it (callers hold this object's lock).
 */
public class MusicSessionManager {
    static final int TIMEOUT_MS = 15000;

    /** The running request, or null. */
    public MusicRequest request;
    /**
     * One worker thread, so requests run one after another, never at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Starts downloading music's artwork; listener gets the picture, or an error. */
    public synchronized void fetchArtwork(EmbeddedMusic music, ArtworkListenerWrapper listener) {
        String address = music.artworkUrl;
        request = new MusicRequest(executor.submit(() -> {
            Bitmap artwork = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                try (InputStream in = connection.getInputStream()) {
                    artwork = BitmapFactory.decodeStream(in);
                } finally {
                    // Runs whether reading and decoding succeed or throw.
                    connection.disconnect();
                }
            } catch (IOException e) {
                android.util.Log.w("MusicSessionManager", "artwork download failed", e);
            }
            // A request cancelled with interruption stops here without calling the listener, even
            // when the picture already arrived.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            // A failed download and data decodeStream cannot read both reach onError, on the
            // worker thread.
            if (artwork != null) {
                listener.onArtwork(artwork);
            } else {
                listener.onError();
            }
        }));
    }
}
