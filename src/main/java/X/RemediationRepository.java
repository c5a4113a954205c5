package X;

/** Keeps the date of birth the user confirmed in an age remediation, and whether it passed. */
public class RemediationRepository {
    /**
     * The fields are volatile, so a save on one thread is seen by reads on any other.
     */
    private volatile java.time.LocalDate birthDate;
    private volatile Boolean passed;

    /** The confirmed date of birth, or null before one is confirmed. */
    public java.time.LocalDate getBirthDate() {
        return birthDate;
    }

    /** Whether the last confirmed date passed the remediation, or null before one. */
    public Boolean getPassed() {
        return passed;
    }

    /** Records a confirmed date of birth and its outcome. */
    public void save(java.time.LocalDate birthDate, boolean passed) {
        // Each field is written on its own, so a read between the two writes sees the new date
        // with the previous outcome.
        this.birthDate = birthDate;
        this.passed = passed;
    }
}
