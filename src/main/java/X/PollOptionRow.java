package X;

/** An option's row on the poll screen: the option, its vote count, and whether the count just changed (to animate it). */
public final class PollOptionRow {
    public final PollOption option;
    /**
     * A snapshot: option.voteCount changes in place when the user votes.
     */
    public final int voteCount;
    public final boolean changed;

    public PollOptionRow(PollOption option, int voteCount, boolean changed) {
        this.option = option;
        this.voteCount = voteCount;
        this.changed = changed;
    }
}
