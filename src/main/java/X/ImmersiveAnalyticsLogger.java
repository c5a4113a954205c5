package X;

/** The AI discovery feed's analytics logger. */
public class ImmersiveAnalyticsLogger extends AiAnalyticsLogger {

    public void log(AnalyticsEvent event) {
        // The event is passed straight to the inherited track, with no filtering.
        track(event);
    }
}
