package X;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/** Hands the result of an artwork download to its listener on the main thread. */
public class ArtworkListenerWrapper {
    private final ArtworkDownloadListener listener;
    /**
     * Bound to the main looper, so the listener always runs on the UI thread, whatever thread the
     * download ends on.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public ArtworkListenerWrapper(ArtworkDownloadListener listener) {
        this.listener = listener;
    }

    /** The artwork was downloaded and decoded. */
    public void onArtwork(Bitmap artwork) {
        mainThread.post(() -> listener.onArtwork(artwork));
    }

    /** The download or decoding failed. */
    public void onError() {
        mainThread.post(listener::onError);
    }
}
