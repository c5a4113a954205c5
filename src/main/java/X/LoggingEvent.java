package X;

/** One analytics event of a settings screen: what was done (action) and where (source). */
public class LoggingEvent {
    /**
     * Both codes are plain ints set by the caller and start at 0.
     */
    public int action;
    public int source;
}
