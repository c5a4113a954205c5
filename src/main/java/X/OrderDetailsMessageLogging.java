package X;

import java.util.ArrayList;
import java.util.List;

/** Logs what the user does with an order message's payment screens: the message, order and action. */
public class OrderDetailsMessageLogging {
    /** One logged action. */
    public static final class Entry {
        public final MessageKey messageKey;
        public final Object orderInfo;
        public final int action;

        Entry(MessageKey messageKey, Object orderInfo, int action) {
            this.messageKey = messageKey;
            this.orderInfo = orderInfo;
            this.action = action;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    /**
     * Synchronized with entries(), so an add never interleaves with a copy. Every action stays in
     * memory and is also written to the log.
     */
    public synchronized void logEvent(MessageKey messageKey, Object orderInfo, int action) {
        entries.add(new Entry(messageKey, orderInfo, action));
        android.util.Log.i("OrderDetailsMessageLogging", "action " + action + " on " + messageKey);
    }

    /** The actions logged so far, oldest first. */
    public synchronized List<Entry> entries() {
        // Returns a copy, so callers can iterate while more actions are logged.
        return new ArrayList<>(entries);
    }
}
