package X;

/** Hands out the performance marker logger that a flow writes its points to. */
public class MarkerLoggerHolder {
    public final MarkerLogger markerLogger;

    /**
     * Every flow given this holder writes to the same logger.
     */
    public MarkerLoggerHolder(MarkerLogger markerLogger) {
        this.markerLogger = markerLogger;
    }
}
