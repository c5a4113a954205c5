package X;

/** A voter's row on the poll screen; a voter who withdrew their vote is shown disabled. */
public final class PollVoterRow {
    public final PollVoter voter;
    /**
     * Decided by the caller; this row does not inspect the voter's options.
     */
    public final boolean enabled;

    public PollVoterRow(PollVoter voter, boolean enabled) {
        this.voter = voter;
        this.enabled = enabled;
    }
}
