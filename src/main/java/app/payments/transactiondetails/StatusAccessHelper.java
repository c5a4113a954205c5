package app.payments.transactiondetails;

import X.MeManager;
import X.ServiceLocator;

/** Who a status belongs to. */
public final class StatusAccessHelper {
    private StatusAccessHelper() {
    }

    /** Whether the address is the user's own (so the statuses are the user's). */
    public static boolean isOwnJid(Object jid) {
        // A null address is never the user's own, and the locator is not consulted for it.
        return jid != null && ServiceLocator.get(MeManager.class).isMe(jid);
    }
}
