package X;

import java.util.ArrayList;
import java.util.List;

/** One participant's vote on a poll: who, which options (empty once withdrawn) and when. */
public final class PollVoter {
    public final ContactJid voterJid;
    public final List<Long> selectedOptionIds;
    public final long timestamp;

    public PollVoter(ContactJid voterJid, List<Long> selectedOptionIds, long timestamp) {
        this.voterJid = voterJid;
        // Copied so that later changes to the caller's list leave the recorded vote alone; a null
        // list throws.
        this.selectedOptionIds = new ArrayList<>(selectedOptionIds);
        this.timestamp = timestamp;
    }
}
