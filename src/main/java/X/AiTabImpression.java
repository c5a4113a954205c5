package X;

/** An AI tab analytics event: AiTabImpression. */
public final class AiTabImpression extends AnalyticsEvent {
    /**
     * One shared instance; setting an inherited field on it changes it for every later log.
     */
    public static final AiTabImpression INSTANCE = new AiTabImpression();

    private AiTabImpression() {
        super("AiTabImpression");
    }
}
