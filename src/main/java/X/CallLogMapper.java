package X;

import java.util.Collections;

/** Maps a call's log record to its participants (none without a record). */
public final class CallLogMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final CallLogMapper INSTANCE = new CallLogMapper();

    @Override
    public Object invoke(Object record) {
        // Never null: a null record gives an empty list, and Record already turns null
        // participants into an empty list.
        return record == null ? Collections.emptyList() : ((CallLogStore.Record) record).participants;
    }
}
