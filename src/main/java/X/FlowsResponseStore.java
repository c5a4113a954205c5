package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The WhatsApp Flows response messages the app received, by message row id. */
public class FlowsResponseStore {

    /** Hands out the store. */
    public interface Ref {
        FlowsResponseStore get();
    }

    /** The response messages, in row id order. */
    public static final class MessageTable {
        /**
         * TreeMap keeps rows in ascending row id order, which is the order findByFlowId returns.
         */
        private final Map<Long, FlowsResponseMessage> rows = new TreeMap<>();

        /**
         * A message with an existing rowId replaces the stored one.
         */
        public synchronized void add(FlowsResponseMessage message) {
            rows.put(message.rowId, message);
        }

        /**
         * Null when no message has that row id.
         */
        public synchronized FlowsResponseMessage findByMessageRowId(long rowId) {
            return rows.get(rowId);
        }

        /** The responses to {@code flowId}, oldest first. */
        public synchronized List<FlowsResponseMessage> findByFlowId(String flowId) {
            // A fresh list, filled under the lock, so callers can iterate it while others add.
            List<FlowsResponseMessage> result = new ArrayList<>();
            for (FlowsResponseMessage message : rows.values()) {
                // Stored messages need a non-null flowId, or this throws NullPointerException.
                if (message.flowId.equals(flowId)) {
                    result.add(message);
                }
            }
            return result;
        }
    }

    public final MessageTable messageTable = new MessageTable();
}
