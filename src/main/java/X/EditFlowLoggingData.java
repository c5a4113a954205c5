package X;

import java.util.UUID;

/** What the edit flow's events are logged with: the flow's id and when it started. */
public final class EditFlowLoggingData {
    /**
     * Both are fixed at construction, so one instance gives one flow one id and start time.
     */
    public final String flowId = UUID.randomUUID().toString();
    public final long startTimeMs = System.currentTimeMillis();
}
