package X;

import java.util.ArrayList;
import java.util.List;

/**
 * A poll message: the question, whether one or several options may be chosen (selectionType 1
 * for one), the options, the user's own choice and the other participants' votes.
 */
public class PollMessage extends ChatMessage {
    public final String question;
    public final int selectionType;
    public final List<PollOption> options;
    private long[] ownOptionIds;
    private final List<PollVoter> voters = new ArrayList<>();

    public PollMessage(MessageKey key, long timestamp, String question, int selectionType, List<PollOption> options) {
        super(key, timestamp);
        this.question = question;
        this.selectionType = selectionType;
        this.options = options;
    }

    /** The ids of the options the user chose, or null when the user has not voted. */
    public synchronized long[] getOptionIds() {
        // Cloned in both directions, so no caller can change the stored choice except through
        // setOptionIds.
        return ownOptionIds == null ? null : ownOptionIds.clone();
    }

    public synchronized void setOptionIds(long[] optionIds) {
        ownOptionIds = optionIds == null ? null : optionIds.clone();
    }

    /** The participants' votes, latest last. */
    public synchronized List<PollVoter> getVoters() {
        // A copy taken under the lock, so callers can iterate it while new votes arrive.
        return new ArrayList<>(voters);
    }

    /** Records a participant's vote, replacing their earlier one. */
    public synchronized void putVoter(PollVoter voter) {
        // Voters are matched by equals on their jid. Removing the old vote first keeps one entry
        // per voter, and a changed vote moves to the end.
        voters.removeIf(v -> v.voterJid.equals(voter.voterJid));
        voters.add(voter);
    }
}
