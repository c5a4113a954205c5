package X;

/**
 * The age consent service, as registration reaches it. Stands in for the server, which can't be
 * had here: an age of at least MIN_AGE is granted, a younger one refused with ResultMismatch.
 */
public class PancakeRepository {
    /** The youngest age consent is granted for. */
    public static final int MIN_AGE = 13;

    /** Submits a birth year, month and day (-1: not given) and the age they give; a suspending call. */
    public Object C08(kotlin.coroutines.Continuation<?> continuation, int year, int month, int day, int age) {
        // The test is strictly below MIN_AGE: age 13 is granted and age 12 refused. Year, month
        // and day do not change the outcome.
        if (age < MIN_AGE) {
            return ResultMismatch.INSTANCE;
        }
        return new ConsentGranted(System.currentTimeMillis(), age, year);
    }
}
