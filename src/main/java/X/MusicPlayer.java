package X;

/**
 * The music screens' preview player (one per activity): the screens pause it when they go to the
 * background and stop it when they stop; its state says which it last took.
 */
public class MusicPlayer {
    /** Command: pause the preview (the screen went to the background). */
    public static final int PAUSE = 20;
    /** Command: stop the preview (the screen stopped). */
    public static final int STOP = 24;

    /** The last command taken (0 before any). */
    public volatile int lastCommand;

    /** Runs command (PAUSE or STOP) on player. */
    public static void sendCommand(MusicPlayer player, int command) {
        // Anything but PAUSE or STOP throws before lastCommand changes, so lastCommand only ever
        // holds 0, PAUSE or STOP.
        if (command != PAUSE && command != STOP) {
            throw new IllegalArgumentException("Unknown music player command " + command);
        }
        player.lastCommand = command;
    }
}
