package X;

/** Where an age collector reads the user's age collection status. */
public interface AgeStatusSource {
    /** The current status; a suspending call. */
    Object fetchStatus(kotlin.coroutines.Continuation<?> continuation);

    /** The age consent service's results ({@link ConsentResult}s) as they arrive. */
    default ConsentFlow getConsentFlow() {
        // Sources that publish consent results override this; on any other source the call throws
        // at once.
        throw new UnsupportedOperationException(getClass().getName() + " publishes no consent results");
    }

    /** Submits a date of birth and the age it gives; a suspending call. */
    default Object submitAge(kotlin.coroutines.Continuation<?> continuation, int day, int month, int year, int age) {
        // Only sources that accept submissions override this and the flagged variant; by default
        // both throw.
        throw new UnsupportedOperationException(getClass().getName() + " takes no age submissions");
    }

    /** Submits a date of birth and the age it gives, flagged as the alternative collector's; a suspending call. */
    default Object submitAgeWithFlag(kotlin.coroutines.Continuation<?> continuation, int day, int month, int year, int age) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no age submissions");
    }

    /** Whether the user's age is verified already. */
    default boolean isVerified() {
        // A source counts as unverified unless it overrides this.
        return false;
    }
}
