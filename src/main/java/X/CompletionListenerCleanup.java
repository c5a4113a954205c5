package X;

import android.media.MediaPlayer;

/** On cancellation of the wait for the end of playback, removes the player's completion listener. */
public final class CompletionListenerCleanup implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final MediaPlayer player;

    public CompletionListenerCleanup(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        // Runs for any cause; dropping the listener stops a later completion from reaching the
        // cancelled wait.
        player.setOnCompletionListener(null);
        return kotlin.Unit.INSTANCE;
    }
}
