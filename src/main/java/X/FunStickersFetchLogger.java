package X;

import java.util.UUID;

/**
 * Logs the events of fun-stickers fetches and keeps the state of the open session: its summary
 * event, the fetch timer and the media download tally. The closures in
 * com.lanvedor.funstickers.logging are its steps.
 */
public class FunStickersFetchLogger {
    public final EventLogger eventLogger;
    public final AbConfig abConfig;
    public final String sessionId = UUID.randomUUID().toString();
    public Integer entryPoint;
    public String searchQuery;
    public FunStickersFetchSessionEvent sessionEvent;
    /** Elapsed-realtime start of the running fetch timer, or null when none runs. */
    public Long fetchStartMillis;
    public long totalOptionCount;
    public long downloadedCount;
    public Integer retryCategory;
    public Long retryAttempt;
    public Integer retryDetail;
    /** This account's linked-accounts settings, read when a search starts. */
    public final WfalAccountKey accountKey = new WfalAccountKey();
    /** The context the settings are checked in; null when none was given. */
    public android.content.Context context;

    public FunStickersFetchLogger(EventLogger eventLogger, AbConfig abConfig) {
        this.eventLogger = eventLogger;
        this.abConfig = abConfig;
    }

    /** Sets the fields every fetch event carries: the session and its entry point. */
    public static void populateCommonFields(FunStickersFetchEvent event, FunStickersFetchLogger logger) {
        event.sessionId = logger.sessionId;
        event.entryPoint = logger.entryPoint;
    }

    /** Closes the session: its summary event, timer and download tally are dropped. */
    public static void finishSession(FunStickersFetchLogger logger) {
        logger.sessionEvent = null;
        logger.fetchStartMillis = null;
        logger.totalOptionCount = 0L;
        logger.downloadedCount = 0L;
    }
}
