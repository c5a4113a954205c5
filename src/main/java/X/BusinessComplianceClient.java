package X;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the server's business-compliance query (a business's registered name, contacts and
 * grievance officer), which can't be had here: it answers only with the details this device has
 * been given for a business (put), and with nothing for any other.
 */
public class BusinessComplianceClient {
    /**
     * There is one shared instance, so rows put by one caller are seen by every fetch.
     */
    private static final BusinessComplianceClient INSTANCE = new BusinessComplianceClient();

    private final Map<Object, List<android.util.Pair<String, String>>> known = new ConcurrentHashMap<>();

    public static BusinessComplianceClient getInstance() {
        return INSTANCE;
    }

    /** Keeps the compliance rows (label, value) received for the business. */
    public void put(Object businessJid, List<android.util.Pair<String, String>> rows) {
        // A later put replaces the rows held before.
        known.put(businessJid, rows);
    }

    /** The compliance rows of the business, or null when none were received. */
    public List<android.util.Pair<String, String>> fetch(Object businessJid) {
        // The null check comes first because ConcurrentHashMap.get throws on a null key.
        return businessJid == null ? null : known.get(businessJid);
    }
}
