package X;

import android.media.MediaPlayer;

/** On cancellation of the wait for preparation, removes the player's prepared listener. */
public final class PreparedListenerCleanup implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final MediaPlayer player;

    public PreparedListenerCleanup(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        // Runs for any cause, including null; clearing drops the player's hold on the cancelled
        // waiter.
        player.setOnPreparedListener(null);
        return kotlin.Unit.INSTANCE;
    }
}
