package X;

/** Lookups in the call log. */
public final class CallLogLookups {
    private CallLogLookups() {
    }

    /** The details the store keeps for the record's call (the latest version of the record); null when none. */
    public static CallLogRecord getCallDetails(CallLogStore store, CallLogRecord record) {
        // A null record gives null, and so does a record without a call id.
        return record == null ? null : store.getDetails(record.callId);
    }
}
