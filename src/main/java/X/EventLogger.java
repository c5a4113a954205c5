package X;

import android.util.Log;

/** Builds and writes one kind of analytics event: the fields set on it go into the next event. */
public class EventLogger {
    private static final String TAG = "EventLogger";

    /**
     * entryPoint, eventType and the code are added to every write until reset sets them back to 0.
     */
    public int entryPoint;
    public int eventType;
    private int eventCode;

    /** Clears the fields of the event being built. */
    public void reset() {
        entryPoint = 0;
        eventType = 0;
        eventCode = 0;
    }

    public void setEventCode(int code) {
        eventCode = code;
    }

    /** Writes an event of a surface with an optional detail. */
    public void logEvent(String surface, Object detail) {
        write("surface=" + surface + " detail=" + detail);
    }

    /** Writes an event of a session with its entry point, action, step and result. */
    public void logEvent(String sessionId, Object detail, int entryPoint, int action, int step, int result) {
        write("session=" + sessionId + " detail=" + detail + " entry=" + entryPoint + " action=" + action
                + " step=" + step + " result=" + result);
    }

    /** Writes an event with optional ids and an action code. */
    public void logEvent(Object id1, Object id2, Object id3, Object id4, int action) {
        write("ids=" + id1 + "," + id2 + "," + id3 + "," + id4 + " action=" + action);
    }

    /** Writes an event with a type, an action and an origin. */
    public void A03(int type, int action, int origin) {
        write("type=" + type + " action=" + action + " origin=" + origin);
    }

    /** Writes one messaging-funnel event. */
    public void logEvent(FunnelEvent event) {
        write(event.toString());
    }

    /** Writes a performance marker point. */
    public static void logMarker(EventLogger logger, int markerId) {
        // The logger must not be null, since this static helper calls write on it directly.
        logger.write("marker=" + markerId);
    }

    private void write(String fields) {
        // Every write goes to logcat at info level with the current shared fields. Writing clears
        // nothing.
        Log.i(TAG, fields + " entryPoint=" + entryPoint + " eventType=" + eventType + " code=" + eventCode);
    }

    /** Writes an event object on the default channel. */
    public void log(Object event) {
        // Channel 0 is the default channel.
        log(event, 0);
    }

    /** Writes an event object on a logging channel. */
    public void log(Object event, int channel) {
        write("event=" + event + " channel=" + channel);
    }

    /** Writes a named event with its count and sampling rate. */
    public void log(String name, int count, int sampling) {
        write("event=" + name + " count=" + count + " sampling=" + sampling);
    }

    /** Writes one lists event. */
    public void logEvent(ListsEvent event) {
        write(event.toString());
    }
}
