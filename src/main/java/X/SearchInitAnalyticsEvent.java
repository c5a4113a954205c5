package X;

/** Analytics of the tray's search opening on suggestions: its session id (A00), tab (A01) and how long the tray took in ms (A02). */
public class SearchInitAnalyticsEvent extends AnalyticsEvent {
    public String A00;
    public int A01;
    public long A02;

    @Override
    public String toString() {
        // Prints the fields under readable names, for logs.
        return "SearchInit session=" + A00 + " tab=" + A01 + " durationMs=" + A02;
    }
}
