package app.payments.transactiondetails;

import java.util.HashSet;
import java.util.Set;

/** One visit to the statuses: whose statuses were seen in it, and which media. */
public class StatusViewerSession {
    /** The contacts whose statuses were seen. */
    public final Set<Object> seenStatuses = new HashSet<>();
    /** The media (status message keys) seen. */
    public final Set<Object> seenMedia = new HashSet<>();
}
