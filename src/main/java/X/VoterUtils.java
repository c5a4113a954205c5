package X;

/** Rules about poll voters. */
public final class VoterUtils {
    private VoterUtils() {
    }

    /** Whether the voter's vote stands (they still have an option chosen). */
    public static boolean isVoterEnabled(PollVoter voter) {
        // A voter whose selections were all removed counts as not voting; a null set throws.
        return !voter.selectedOptionIds.isEmpty();
    }
}
