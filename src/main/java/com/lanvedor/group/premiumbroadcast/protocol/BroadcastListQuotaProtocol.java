package com.lanvedor.group.premiumbroadcast.protocol;

import X.BroadcastQuotaData;
import X.BroadcastQuotaError;
import X.ProtocolResult;

/**
 * Asks the messaging server for the user's broadcast list quota. Stands in for that server, which
 * can't be had here: the quota it holds for this account is kept on this device
 * ({@link #setServerQuota}, times in seconds as the server sends them); without one the server
 * answers error type 4 (no quota for this account).
 */
public class BroadcastListQuotaProtocol {
    /** The server's "not found" error code. */
    public static final int NOT_FOUND = 404;

    /**
     * Volatile so that a quota set on one thread is seen by fetches on another.
     */
    private static volatile BroadcastQuotaData serverQuota;

    /** Sets the quota the server holds for this account (null: none). */
    public static void setServerQuota(BroadcastQuotaData quota) {
        serverQuota = quota;
    }

    /** The server's answer: the quota as data, or an error; never suspends here. */
    public Object fetchQuota(kotlin.coroutines.Continuation<?> continuation) {
        // Read once into a local so that a concurrent setServerQuota cannot change it between the
        // null check and the copy.
        BroadcastQuotaData quota = serverQuota;
        if (quota == null) {
            return new ProtocolResult(null, new BroadcastQuotaError(4, NOT_FOUND));
        }
        // A field-by-field copy, so changes to the answer leave the stored quota untouched.
        BroadcastQuotaData answer = new BroadcastQuotaData();
        answer.messagesLeft = quota.messagesLeft;
        answer.messageLimit = quota.messageLimit;
        answer.heavySender = quota.heavySender;
        answer.startTimestamp = quota.startTimestamp;
        answer.endTimestamp = quota.endTimestamp;
        answer.resetTimestamp = quota.resetTimestamp;
        return new ProtocolResult(answer, null);
    }
}
