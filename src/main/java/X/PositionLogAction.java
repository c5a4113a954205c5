package X;

/** Moves the music editor's player to a position (milliseconds). */
public class PositionLogAction implements Runnable {
    public final MediaLogger player;
    public final int position;
    public final int variant;

    public PositionLogAction(MediaLogger player, int position, int variant) {
        this.player = player;
        this.position = position;
        this.variant = variant;
    }

    @Override
    public void run() {
        // Runs when the task is executed, not when it is created, so the seek happens later.
        player.seekTo(position);
    }
}
