package X;

/** An AI tab analytics event: AiTabShownEvent. */
public final class AiTabShownEvent extends AnalyticsEvent {
    /**
     * One shared instance; setting an inherited field on it changes it for every later log.
     */
    public static final AiTabShownEvent INSTANCE = new AiTabShownEvent();

    private AiTabShownEvent() {
        super("AiTabShownEvent");
    }
}
