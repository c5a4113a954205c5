package X;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;

/**
 * The music editor's preview player: it plays a song's preview from a position for the snippet's
 * length, takes the editor's commands, and tells its listener (a {@link PlayerListener}, held
 * weakly) when it is prepared, fails, completes, plays or pauses. Its actions run on the main thread.
 */
public class MediaLogger {
    /** Command: pause. */
    public static final int PAUSE = 20;
    /** Command: release the platform player. */
    public static final int RELEASE = 24;
    /** Command: stop the snippet's end timer (the user is scrubbing). */
    public static final int STOP_TIMER = 25;
    /** Command: play on from the current position, for the rest of the snippet. */
    public static final int RESUME = 27;

    /**
     * Main-looper handler, so the snippet timer and posted actions run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks can find and cancel the pending snippet-end timer.
     */
    private final Runnable snippetEnd = this::onSnippetEnd;
    private MediaPlayer mediaPlayer;
    /** The listener (a PlayerListener), held weakly so that a queued action does not keep a closed editor. */
    public WeakReference<?> listenerRef;
    /** Whether an editor uses the player. */
    public boolean active;
    /** The snippet's start, in milliseconds. */
    public int currentPosition;
    /** The snippet's length in milliseconds (null: to the song's end). */
    public Long snippetDuration;

    /** Runs action on the player's thread. */
    public static void post(MediaLogger player, Runnable action) {
        player.handler.post(action);
    }

    /** Runs command (PAUSE, RELEASE, STOP_TIMER or RESUME) at once. */
    public static void sendCommand(MediaLogger player, int command) {
        player.run(command);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private PlayerListener listener() {
        // A collected listener, or one of another type, gives null, and every notification then
        // does nothing.
        Object listener = listenerRef == null ? null : listenerRef.get();
        return listener instanceof PlayerListener ? (PlayerListener) listener : null;
    }

    /** Prepares the preview at url and plays it from startPosition for duration milliseconds. */
    void prepareAndPlay(Context context, URL url, int startPosition, Long duration) {
        // The previous player and its timer go first, so only one platform player is ever held.
        release();
        currentPosition = startPosition;
        snippetDuration = duration;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        // The listener gets the prepared player first; then playback seeks to the snippet's start
        // and RESUME starts it and arms the end timer.
        player.setOnPreparedListener(prepared -> {
            PlayerListener listener = listener();
            if (listener != null) {
                listener.onMusicPlayerPrepared(new MediaPlayerHandle(prepared));
            }
            prepared.seekTo(startPosition);
            run(RESUME);
        });
        player.setOnErrorListener((failed, what, extra) -> {
            release();
            PlayerListener listener = listener();
            if (listener != null) {
                listener.onMusicPlayerError(new MusicPlayerError(what, extra));
            }
            // True marks the error as handled, so the platform does not also call the completion
            // listener.
            return true;
        });
        // A song shorter than the snippet ends here, with the same reset as the timer.
        player.setOnCompletionListener(done -> onSnippetEnd());
        try {
            player.setDataSource(context, Uri.parse(url.toString()));
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            release();
            PlayerListener listener = listener();
            if (listener != null) {
                listener.onMusicPlayerError(new MusicPlayerError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO));
            }
        }
    }

    /** Moves the player to position (milliseconds). */
    void seekTo(int position) {
        // Seeking also moves the snippet's start: RESUME times the snippet from here, and its end
        // returns here.
        currentPosition = position;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    private void run(int command) {
        switch (command) {
            case PAUSE:
                handler.removeCallbacks(snippetEnd);
                // Only a playing player is paused and reported, so pausing twice tells the
                // listener once.
                if (isPlaying()) {
                    mediaPlayer.pause();
                    notifyPlaying(false);
                }
                break;
            case RELEASE:
                release();
                break;
            case STOP_TIMER:
                handler.removeCallbacks(snippetEnd);
                break;
            case RESUME:
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    // An older timer is cancelled first, so at most one snippet end is pending.
                    handler.removeCallbacks(snippetEnd);
                    if (snippetDuration != null) {
                        // Time left in the snippet: start 10000, length 30000, player at 25000
                        // gives 15000 ms; past the end it goes negative and max fires at once.
                        long left = currentPosition + snippetDuration - mediaPlayer.getCurrentPosition();
                        handler.postDelayed(snippetEnd, Math.max(0L, left));
                    }
                    notifyPlaying(true);
                }
                break;
            default:
                // Any other command code is a caller error and throws.
                throw new IllegalArgumentException("Unknown music preview command " + command);
        }
    }

    /** The snippet (or the song) ended: the player goes back to the snippet's start, paused. */
    private void onSnippetEnd() {
        // Cancelled here too, since the song's completion may come while the timer is still
        // pending.
        handler.removeCallbacks(snippetEnd);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            // Back to the snippet's start, paused, so the same snippet can play again.
            mediaPlayer.seekTo(currentPosition);
        }
        PlayerListener listener = listener();
        if (listener != null) {
            listener.onMusicPlayerCompleted();
        }
    }

    private void notifyPlaying(boolean playing) {
        PlayerListener listener = listener();
        if (listener != null) {
            listener.onPlaybackStateChanged(playing);
        }
    }

    /**
     * The timer is cancelled before the player goes, and the null field turns later commands into
     * no-ops.
     */
    private void release() {
        handler.removeCallbacks(snippetEnd);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
