/*
 * Holds one loaded poll for the view model's stateFlow; each field is set once in the constructor
 * and never changes afterwards.
 */
package X;

import java.util.List;

/** A loaded media poll: its message, sender, question, time, option and voter rows, the user's choice and the vote total. */
public final class MediaPollLoadedState implements MediaPollState {
    public final MediaPollMessage message;
    public final String senderName;
    public final String question;
    public final String timestamp;
    /**
     * These lists are stored by reference, not copied, so changing a list after passing it in also
     * changes this state.
     */
    public final List optionRows;
    public final List voters;
    public final List selectedOptionIds;
    public final int selectionType;
    /**
     * Taken as given rather than summed here; countTotalVotes gives such a total, e.g. options
     * with 2 and 3 votes make 5.
     */
    public final int totalVotes;

    public MediaPollLoadedState(MediaPollMessage message, String senderName, String question, String timestamp, List optionRows,
            List voters, List selectedOptionIds, int selectionType, int totalVotes) {
        this.message = message;
        this.senderName = senderName;
        this.question = question;
        this.timestamp = timestamp;
        this.optionRows = optionRows;
        this.voters = voters;
        this.selectedOptionIds = selectedOptionIds;
        this.selectionType = selectionType;
        this.totalVotes = totalVotes;
    }
}
