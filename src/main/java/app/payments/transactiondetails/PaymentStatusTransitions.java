/*
 * Holds a fixed table of which payment statuses each status may move to, filled once when the
 * class loads.
 */
package app.payments.transactiondetails;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PaymentStatusTransitions {
    public static final Map<PaymentStatus, Set<PaymentStatus>> transitions;

    static {
        HashMap<PaymentStatus, Set<PaymentStatus>> map = new HashMap<>();
        transitions = map;
        // COMPLETED maps to an empty set, so it allows no next status; PENDING and FAILED each map
        // only to themselves.
        map.put(PaymentStatus.COMPLETED, Collections.emptySet());
        transitions.put(PaymentStatus.PENDING, Collections.singleton(PaymentStatus.PENDING));
        transitions.put(PaymentStatus.FAILED, Collections.singleton(PaymentStatus.FAILED));
    }
}
