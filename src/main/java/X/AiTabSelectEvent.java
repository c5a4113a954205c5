package X;

/** The AI tab was selected, from the given origin. */
public final class AiTabSelectEvent extends AnalyticsEvent {
    public final int origin;

    public AiTabSelectEvent(int origin) {
        // The origin also goes into the message, e.g. origin 3 gives "AiTabSelectEvent origin=3".
        super("AiTabSelectEvent origin=" + origin);
        this.origin = origin;
    }
}
