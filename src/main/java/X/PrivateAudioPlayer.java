package X;

/** Plays short private audio (a bot's welcome message) on its own thread. */
public class PrivateAudioPlayer {
    /**
     * Each player has its own executor; work does not run on the caller's thread.
     */
    public final TaskExecutor executor = new TaskExecutor("private-audio");
}
