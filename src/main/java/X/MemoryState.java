package X;

import java.util.List;

/** The bot memory screen showing the bot's memories, with an optional one-off message (a string resource). */
public class MemoryState {
    /** The string resource of a message to show once (e.g. "memories deleted"), or null. */
    public final Integer message;
    public final List memories;

    /**
     * Both fields are fixed; showing the message once means making a new state without it.
     */
    public MemoryState(Integer message, List memories) {
        this.message = message;
        this.memories = memories;
    }
}
