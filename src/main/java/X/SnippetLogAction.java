package X;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.net.URL;

/**
 * Plays a song's preview snippet on the music editor's player: from seekPosition when given, else
 * from the stored position, for the snippet's duration; the listener is told of the player's events.
 */
public class SnippetLogAction implements Runnable {
    public final MediaLogger player;
    public final Long duration;
    public final URL url;
    public final Context context;
    public final Integer seekPosition;
    public final WeakReference<?> listener;
    public final int position;
    public final int variant;

    public SnippetLogAction(MediaLogger player, Long duration, URL url, Context context, Integer seekPosition,
            WeakReference<?> listener, int position, int variant) {
        this.player = player;
        this.duration = duration;
        this.url = url;
        this.context = context;
        this.seekPosition = seekPosition;
        this.listener = listener;
        this.position = position;
        this.variant = variant;
    }

    @Override
    public void run() {
        // Set before prepareAndPlay, so the player already holds this listener when playback
        // begins.
        player.listenerRef = listener;
        // A null seekPosition falls back to position: seekPosition 3000 plays from 3000; null with
        // position 1500 plays from 1500.
        player.prepareAndPlay(context, url, seekPosition != null ? seekPosition : position, duration);
    }
}
