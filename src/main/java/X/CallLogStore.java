package X;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The call log records of the calls on this device, by call id (or by call key for calls without one). */
public class CallLogStore {
    /** One call's log: whether it was a video call and who took part. */
    public static final class Record {
        public final CallId callId;
        public final String callKey;
        public final boolean video;
        public final List<?> participants;

        public Record(CallId callId, String callKey, boolean video, List<?> participants) {
            this.callId = callId;
            this.callKey = callKey;
            this.video = video;
            this.participants = participants == null ? Collections.emptyList() : participants;
        }
    }

    /**
     * Keyed by CallId or, when the id is null, by the String call key; both kinds of key share
     * this one map.
     */
    private final Map<Object, Record> records = new ConcurrentHashMap<>();

    public void put(Record record) {
        // ConcurrentHashMap rejects a null key, so a record with neither an id nor a key throws
        // here. A second record under the same key replaces the first.
        records.put(record.callId != null ? record.callId : record.callKey, record);
    }

    /** The log of the call with callId (or, without one, callKey); null when none is kept. */
    public Record getCallLog(CallId callId, String callKey) {
        Object key = callId != null ? callId : callKey;
        // A null key is checked first, because ConcurrentHashMap.get throws on null.
        return key == null ? null : records.get(key);
    }

    private final Map<CallId, CallLogRecord> details = new ConcurrentHashMap<>();

    /** The details kept for the call; null when none. */
    public CallLogRecord getDetails(CallId callId) {
        // Checked for the same reason: get on this map throws for a null id.
        return callId == null ? null : details.get(callId);
    }
}
