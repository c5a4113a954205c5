package X;

/** The arguments of a date-of-birth remediation: the minimum age the user must have to pass. */
public class RemediationParams {
    /** The minimum age in years. */
    public final int minimumAge;

    /** A remediation for the app's minimum age (13). */
    public RemediationParams() {
        this(13);
    }

    public RemediationParams(int minimumAge) {
        // There is no range check: with 0 or less, any whole date up to today passes.
        this.minimumAge = minimumAge;
    }
}
