package X;

import java.util.UUID;

/** What the create flow's events are logged with: the flow's id and when it started. */
public final class CreateFlowLoggingData {
    /**
     * Both values are fixed when the object is made, so use one instance per flow.
     */
    public final String flowId = UUID.randomUUID().toString();
    public final long startTimeMs = System.currentTimeMillis();
}
