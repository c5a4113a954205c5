package X;

import java.util.List;

/** A poll whose options come with media (the poll shown on its own full screen). */
public class MediaPollMessage extends PollMessage {
    /**
     * Adds nothing to PollMessage; the type alone marks a poll for the media screen.
     */
    public MediaPollMessage(MessageKey key, long timestamp, String question, int selectionType, List<PollOption> options) {
        super(key, timestamp, question, selectionType, options);
    }
}
