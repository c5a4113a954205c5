package X;

/**
 * The age collector of the contextual age question: it submits through its status source and keeps
 * the consent token the service issues, counting its attempts.
 */
public class ContextualCollector extends AgeCollectorBase {
    /** Whether collecting the age is switched on. */
    public interface FeatureFlag {
        boolean isEnabled();
    }

    public final FeatureFlag featureFlags;
    public final AgeRetryCounter retryCounter;
    public final Clock timeSource;

    /**
     * The status source goes to the base class. The flag, counter and clock are kept as given.
     */
    public ContextualCollector(AgeStatusSource source, FeatureFlag featureFlags, AgeRetryCounter retryCounter, Clock timeSource) {
        super(source);
        this.featureFlags = featureFlags;
        this.retryCounter = retryCounter;
        this.timeSource = timeSource;
    }
}
