package app.payments.transactiondetails;

import android.media.MediaPlayer;

import java.io.IOException;

/** Plays one audio message at a time; the rows of audio messages ask it which one is current. */
public final class AudioPlayer {
    public static final AudioPlayer instance = new AudioPlayer();

    private MediaPlayer player;
    private AudioMessage current;

    private AudioPlayer() {
    }

    /** Whether the message is the one loaded in the player. */
    public static boolean isCurrentMessage(AudioMessage message) {
        AudioMessage current = instance.current;
        // Messages match by key, so another object for the same message also counts as current.
        return current != null && message != null && current.key.equals(message.key);
    }

    public static boolean isPlaying() {
        return instance.player != null && instance.player.isPlaying();
    }

    /** Loads the message's file and plays it from the start (or from startMs). */
    public synchronized void start(AudioMessage message, int startMs) throws IOException {
        // The previous player is released first, so only one message plays at a time.
        release();
        MediaPlayer next = new MediaPlayer();
        next.setDataSource(message.file.getAbsolutePath());
        next.prepare();
        // prepare blocks this thread until the file is loaded, which seekTo needs.
        next.seekTo(startMs);
        // On completion the player is released and current cleared, so the next tap starts the
        // message again from the bar's position.
        next.setOnCompletionListener(mp -> release());
        player = next;
        current = message;
        next.start();
    }

    public synchronized void play() {
        if (player != null) {
            player.start();
        }
    }

    public synchronized void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public synchronized void seekTo(int positionMs) {
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    /** Stops and forgets the current message. */
    public synchronized void release() {
        if (player != null) {
            player.release();
        }
        player = null;
        current = null;
    }
}
