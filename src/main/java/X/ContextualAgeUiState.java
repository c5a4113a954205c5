package X;

/**
 * One state of a contextual age screen: the date of birth picked so far (0 for a part not picked)
 * and where the screen stands.
 */
public final class ContextualAgeUiState {
    /**
     * The status codes are plain ints, and nothing here checks that status holds one of them.
     */
    public static final int EDITING = 0;
    public static final int SUBMITTING = 1;
    public static final int ADULT = 2;
    public static final int MINOR = 3;
    public static final int CONFIRMED = 4;
    public static final int CANCELLED = 5;
    public static final int DISMISSED = 6;

    public final int year;
    public final int month;
    public final int day;
    public final int status;

    public ContextualAgeUiState(int year, int month, int day, int status) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.status = status;
    }

    /**
     * Only the status changes. The picked year, month and day carry over, including any 0 for a
     * part not yet picked.
     */
    public ContextualAgeUiState withStatus(int newStatus) {
        return new ContextualAgeUiState(year, month, day, newStatus);
    }
}
