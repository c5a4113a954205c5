package X;

/** The contextual age collector whose submissions are flagged as the alternative flow's. */
public class ContextualCollectorAlt extends ContextualCollector {
    /**
     * Adds no state of its own and passes every argument straight to ContextualCollector.
     */
    public ContextualCollectorAlt(AgeStatusSource source, FeatureFlag featureFlags, AgeRetryCounter retryCounter, Clock timeSource) {
        super(source, featureFlags, retryCounter, timeSource);
    }
}
