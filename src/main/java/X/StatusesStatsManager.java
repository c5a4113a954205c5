package X;

/**
 * Logs what the user does with statuses (creating from the gallery, viewing) and hands status
 * views the music gate that decides whether a status's music may play.
 */
public class StatusesStatsManager {
    /** Gives the MusicGating that status views ask whether music is enabled. */
    public final Provider<?> musicGatingProvider;
    private final EventLogger eventLogger;

    /**
     * Neither argument is used here; both are only stored.
     */
    public StatusesStatsManager(Provider<?> musicGatingProvider, EventLogger eventLogger) {
        this.musicGatingProvider = musicGatingProvider;
        this.eventLogger = eventLogger;
    }

    /** Logs one status action by its code (e.g. 59: a gallery item picked for a status). */
    public void logEvent(int action) {
        // Every action goes under the "statuses" tag; only the code tells them apart.
        eventLogger.logEvent("statuses", action);
    }
}
