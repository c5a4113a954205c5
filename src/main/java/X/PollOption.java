package X;

/** One option of a poll: its id, its text and how many votes it has. */
public final class PollOption {
    public final long optionId;
    public final String name;
    /**
     * Mutable: PollVoteSender adjusts it in place as the user's vote changes.
     */
    public int voteCount;

    public PollOption(long optionId, String name, int voteCount) {
        this.optionId = optionId;
        this.name = name;
        this.voteCount = voteCount;
    }
}
