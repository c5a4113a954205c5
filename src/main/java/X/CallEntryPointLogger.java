package X;

/** Logs what the user does with a call entry point (e.g. the pull-down video call gesture). */
public class CallEntryPointLogger {
    /** The events logged so far, newest last (event code, entry point, source). */
    public final java.util.List<int[]> events = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Logs event (a code such as 36: hint shown, 38/39: released) of entryPoint for a call from source. */
    public void logEvent(Object callId, Object chat, Integer entryPoint, Integer source, Object extras, int event) {
        // A null entry point or source is logged as 0, and callId, chat and extras are not kept.
        int[] logged = {event, entryPoint == null ? 0 : entryPoint, source == null ? 0 : source};
        // Copy-on-write, so readers can iterate while events are added.
        events.add(logged);
        android.util.Log.i("CallEntryPointLogger", "event " + event + " entry point " + logged[1] + " source " + logged[2]);
    }
}
