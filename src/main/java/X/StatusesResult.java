package X;

import java.util.List;

/** The statuses listed in the status tab (newest entry of each contact), newest first. */
public class StatusesResult {
    public final List<StatusBase> statuses;

    /**
     * Keeps the caller's list itself, so its order is the listed order.
     */
    public StatusesResult(List<StatusBase> statuses) {
        this.statuses = statuses;
    }
}
