package X;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One rule's entry in the sync results stanza: a "sync_result" node with the rule's id (or its
 * value), the time it was evaluated (seconds) and its operations.
 */
public final class SyncResultEntry extends Node {
    public final SyncResultSource source;
    public final long ruleId;
    /**
     * This is in seconds, while SyncRequest.evalTimestamp is in milliseconds.
     */
    public final long evalTimestampSec;

    public SyncResultEntry(SyncResultSource source, long ruleId, long evalTimestampSec) {
        // The attributes come in the order rule_id, then eval_ts_sec. The only child is the
        // source's operations node, and a null source throws here.
        super("sync_result", attributesOf(ruleId, evalTimestampSec), Collections.singletonList(source.operations));
        this.source = source;
        this.ruleId = ruleId;
        this.evalTimestampSec = evalTimestampSec;
    }

    private static Map<String, String> attributesOf(long ruleId, long evalTimestampSec) {
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("rule_id", Long.toString(ruleId));
        attributes.put("eval_ts_sec", Long.toString(evalTimestampSec));
        return attributes;
    }
}
