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
    /**
     * The id is fixed for the logger's lifetime: finishSession keeps it, so every session of this
     * logger carries the same id.
     */
    public final String sessionId = UUID.randomUUID().toString();
    public Integer entryPoint;
    public String searchQuery;
    public FunStickersFetchSessionEvent sessionEvent;
    /** Elapsed-realtime start of the running fetch timer, or null when none runs. */
    public Long fetchStartMillis;
    /**
     * Both counters go back to 0 in finishSession.
     */
    public long totalOptionCount;
    public long downloadedCount;
    /**
     * finishSession does not reset the retry fields, so they outlive the session they were set in.
     */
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
        // Every event gets these fields before it is logged, so all events of one logger can be
        // joined by session id.
        event.sessionId = logger.sessionId;
        event.entryPoint = logger.entryPoint;
    }

    /** Closes the session: its summary event, timer and download tally are dropped. */
    public static void finishSession(FunStickersFetchLogger logger) {
        // The entry point, search query and retry fields are kept; only the summary, the timer and
        // the counters are dropped.
        logger.sessionEvent = null;
        logger.fetchStartMillis = null;
        logger.totalOptionCount = 0L;
        logger.downloadedCount = 0L;
    }

    /** Where the fetch events are logged (off the main thread). */
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    /** The open fetch session's summary event; null when no session is open. */
    public FunStickersFetchSessionEvent getSession() {
        return sessionEvent;
    }

    /** How many stickers the server offered in this session. */
    public long getTotalCount() {
        return totalOptionCount;
    }

    /** How many stickers were downloaded in this session. */
    public long getEventCount() {
        return downloadedCount;
    }

    /**
     * This replaces the tally rather than adding to it.
     */
    public void setEventCount(long count) {
        downloadedCount = count;
    }

    /** The A/B flags the logging follows. */
    public AbConfig getConfig() {
        return abConfig;
    }

    /** Logs a failed fetch (action 3) with its kind (errorType) and the error code when there is one. */
    public void logFailure(Integer errorCode, int errorType) {
        // A failure leaves the open session, if any, open; its summary is neither logged nor
        // dropped here.
        FunStickersFetchEvent event = new FunStickersFetchEvent();
        populateCommonFields(event, this);
        event.actionType = 3;
        event.detailCode = errorType;
        // Without a code, errorCode stays null; a code is sent as its decimal text.
        if (errorCode != null) {
            event.errorCode = errorCode.toString();
        }
        eventLogger.log(event);
    }

    /** Logs the open session's summary event, if any, and closes the session. */
    public static void flush(FunStickersFetchLogger logger) {
        // With no open session nothing is logged, but the timer and the tally are still reset.
        if (logger.sessionEvent != null) {
            logger.eventLogger.log(logger.sessionEvent);
        }
        // The session is cleared after logging, so a second flush in a row logs nothing.
        finishSession(logger);
    }
}
