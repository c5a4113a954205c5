/*
 * Runs one playback and resumes a suspended coroutine with Unit when it ends. Disabled playback, a
 * null uri or an exception during setup resume it at once, so those paths never leave the caller
 * waiting.
 */
package X;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.lanvedor.util.Log;

/**
 * Plays an audio uri to its end (when playback is enabled) and then resumes the waiting caller;
 * a failure to play also resumes it.
 */
public final class PlayAudioTask implements Runnable {
    private final PrivateAudioPlayer player;
    private final String uri;
    private final kotlinx.coroutines.CancellableContinuation<Object> continuation;
    private final boolean playbackEnabled;

    public PlayAudioTask(PrivateAudioPlayer player, String uri, kotlinx.coroutines.CancellableContinuation continuation, boolean playbackEnabled) {
        this.player = player;
        this.uri = uri;
        this.continuation = continuation;
        this.playbackEnabled = playbackEnabled;
    }

    @Override
    public void run() {
        if (!playbackEnabled || uri == null) {
            done();
            return;
        }
        MediaPlayer media = new MediaPlayer();
        try {
            media.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
            media.setDataSource(uri);
            // Registered before prepare and start so the end of playback is not missed; the player
            // is released before resuming.
            media.setOnCompletionListener(mp -> {
                mp.release();
                done();
            });
            // prepare is synchronous and blocks whichever thread runs this task until the source
            // is ready.
            media.prepare();
            media.start();
        } catch (Exception e) {
            Log.e("PlayAudioTask/failed to play " + uri, e);
            media.release();
            done();
        }
    }

    private void done() {
        // Skips a continuation that was cancelled or already resumed.
        if (continuation.isActive()) {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
