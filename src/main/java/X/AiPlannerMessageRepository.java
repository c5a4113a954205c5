package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The AI planner messages, by message row id. */
public class AiPlannerMessageRepository {
    private final Map<Long, AiPlannerMessage> messages = new ConcurrentHashMap<>();

    public void putMessage(AiPlannerMessage message) {
        // A message with the same row id replaces the earlier one. A null message throws
        // NullPointerException.
        messages.put(message.rowId, message);
    }

    /** The message with the row id, or null. */
    public AiPlannerMessage getMessage(long rowId) {
        return messages.get(rowId);
    }
}
