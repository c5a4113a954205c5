package X;

/** One analytics event: its type and the fields set for it. */
public class AnalyticsEvent {

    public Integer eventType;
    public String message;
    public String botId;
    public String personaId;
    public Object searchMode;
    public Boolean isSearch;
    public Boolean isVisible;
    /** The code of the event (which screen action it reports). */
    public Integer eventCode;

    /**
     * Every field starts null, message included.
     */
    public AnalyticsEvent() {
    }

    public AnalyticsEvent(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Only the message goes in without a label, and eventCode is not printed.
        return "AnalyticsEvent(type=" + eventType + ", bot=" + botId + ", persona=" + personaId
                + ", search=" + isSearch + ", mode=" + searchMode + ", visible=" + isVisible + ", " + message + ")";
    }
}
