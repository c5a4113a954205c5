package X;

import com.lanvedor.util.Log;

/** Logs the steps of a music browsing journey (service 49318). */
public class MusicJourneyLogger {
    /** The last journey logged as ended: its session id, or 0 before any. */
    public volatile long lastEndedSession;

    /** Logs the end of the journey of sessionId; the list's id is null when no list was built. */
    public static void logJourneyEnd(MusicJourneyLogger logger, Object song, Object query, Object position, Long listId, int reason, long sessionId) {
        // Volatile, so other threads read this session as ended as soon as it is set, before the
        // line is logged.
        logger.lastEndedSession = sessionId;
        Log.i("music-journey/end session=" + sessionId + " list=" + listId + " reason=" + reason);
    }
}
