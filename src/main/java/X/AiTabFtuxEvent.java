package X;

/** An AI tab analytics event: AiTabFtuxEvent. */
public final class AiTabFtuxEvent extends AnalyticsEvent {
    /**
     * One shared instance; setting an inherited field on it changes it for every later log.
     */
    public static final AiTabFtuxEvent INSTANCE = new AiTabFtuxEvent();

    private AiTabFtuxEvent() {
        super("AiTabFtuxEvent");
    }
}
