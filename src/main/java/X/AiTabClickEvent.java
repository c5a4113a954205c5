package X;

/** An AI tab analytics event: AiTabClickEvent. */
public final class AiTabClickEvent extends AnalyticsEvent {
    /**
     * One shared instance; setting an inherited field on it changes it for every later log.
     */
    public static final AiTabClickEvent INSTANCE = new AiTabClickEvent();

    private AiTabClickEvent() {
        super("AiTabClickEvent");
    }
}
