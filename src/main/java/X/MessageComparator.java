package X;

import java.util.Comparator;

/**
 * Orders messages for a list; order 5 is the thread order: by time, then by row id (the order
 * they were stored), so that messages of the same second keep their order.
 */
public class MessageComparator implements Comparator<ChatMessage> {
    public final int order;

    public MessageComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(ChatMessage a, ChatMessage b) {
        int byTime = Long.compare(a.timestamp, b.timestamp);
        // Equal times fall back to row id, so store order breaks ties; equal in both gives 0.
        return byTime != 0 ? byTime : Long.compare(a.rowId, b.rowId);
    }
}
