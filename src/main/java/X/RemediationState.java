package X;

/**
 * One state of the date-of-birth remediation screen: the date entered so far (0 for a part not
 * entered) and where the remediation stands (editing, passed, failed, done).
 */
public final class RemediationState {
    /**
     * These are status values; RemediationDelegate treats only EDITING as unfinished.
     */
    public static final int EDITING = 0;
    public static final int PASSED = 1;
    public static final int FAILED = 2;
    public static final int DONE = 3;

    public final int day;
    public final int month;
    public final int year;
    public final int status;

    public RemediationState(int day, int month, int year, int status) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.status = status;
    }

    /** Whether day, month and year have all been entered. */
    public boolean isComplete() {
        // This only checks that each part is above zero. Ranges such as month 13 are left to
        // LocalDate.of in RemediationDelegate.
        return day > 0 && month > 0 && year > 0;
    }
}
