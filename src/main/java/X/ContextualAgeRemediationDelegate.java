package X;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

/**
 * The contextual age remediation: the same picking and submitting as the collection, but an adult
 * answer records the user's age as verified.
 */
public class ContextualAgeRemediationDelegate extends ContextualAgeCollectionDelegate {
    public ContextualAgeRemediationDelegate(AnalyticsDataSource analyticsDataSource, RemediationHelper eligibilityDataSource,
            Clock clock, ContextualAgeServerFlagDataSource serverFlagDataSource,
            ContextualAgeRemediationAnalyticsDataHandler analyticsDataHandler, AppConfig appConfig,
            ContextualAgeCollectionRepository repository, SchedulerConfig schedulerConfig, CoroutineScopeHolder scopeHolder) {
        super(analyticsDataSource, eligibilityDataSource, clock, serverFlagDataSource, analyticsDataHandler, appConfig,
                repository, schedulerConfig, scopeHolder);
    }

    /**
     * super first, so the adult-or-minor answer is always recorded in the repository.
     */
    @Override
    protected void onSubmitted(boolean adult) {
        super.onSubmitted(adult);
        // Only an adult answer is submitted as a verified age. A minor answer is recorded and
        // nothing more.
        if (adult) {
            repository.submitVerifiedAge();
        }
    }
}
