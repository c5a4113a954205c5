/*
 * Pages through composition rows as a resumable coroutine body and hands each page's resolved chat
 * JIDs as a list to a flow collector. create copies the captured store, types, cutoff and sizes
 * into a new instance and stores its argument in L$0, which invokeSuspend reads as the collector.
 * Each loop pass runs a query bound to the composition type value, message type value, cutoff
 * timestamp, last _id read and limitRows. It resolves each row's chat_row_id through the store's
 * A00 and passes the list to the collector's Abl. When Abl suspends, every local is spilled into
 * the L$, J$ and I$ fields and label becomes 1, so the next call resumes by closing that pass's
 * cursor and re-entering the loop; the closeable from the store's A01 spans the whole run.
 */
package com.lanvedor.messagedrafts;

import X.BooleanRef;
import X.CloseableUtils;
import X.CollectionUtils;
import X.CompositionMessageStore;
import X.CompositionQuery;
import X.CompositionType;
import X.ContactJid;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.DatabaseConnection;
import X.FlowCollector;
import X.Function2;
import X.IntRef;
import X.MessageType;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WaDatabase;

import android.database.Cursor;

import java.io.Closeable;
import java.util.AbstractCollection;

public final class CompositionMessageStore$getCompositionMessageLiteByTimestampLessThan$1 extends SuspendLambda implements Function2 {
    /**
     * These are spill slots used while suspended: I$0 holds limitRows, I$1 batchSize and J$0 the
     * cutoff timestamp. L$0 to L$9 hold the collector, the last-_id holder, the closeable, both
     * types, the store, the database, the loop flag and the cursor twice.
     */
    public int I$0;
    public int I$1;
    public long J$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    /**
     * This is 0 before the first run and 1 while suspended inside the collector's Abl; any other
     * value makes invokeSuspend throw.
     */
    public int label;
    public final CompositionMessageStore this$0;
    public final CompositionType $compositionType;
    public final MessageType $messageType;
    public final int $batchSize;
    public final int $limitRows;
    public final long $timestamp;

    public CompositionMessageStore$getCompositionMessageLiteByTimestampLessThan$1(MessageType messageType, CompositionType compositionType, CompositionMessageStore compositionMessageStore, Continuation continuation, int limitRows, int batchSize, long timestamp) {
        // Arity 2 matches Function2, whose invoke takes the collector value and the continuation.
        super(2, continuation);
        this.this$0 = compositionMessageStore;
        this.$compositionType = compositionType;
        this.$messageType = messageType;
        this.$timestamp = timestamp;
        this.$limitRows = limitRows;
        this.$batchSize = batchSize;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CompositionType compositionType = this.$compositionType;
        MessageType messageType = this.$messageType;
        CompositionMessageStore compositionMessageStore = this.this$0;
        long timestamp = this.$timestamp;
        CompositionMessageStore$getCompositionMessageLiteByTimestampLessThan$1 closure = new CompositionMessageStore$getCompositionMessageLiteByTimestampLessThan$1(messageType, compositionType, compositionMessageStore, continuation, this.$limitRows, this.$batchSize, timestamp);
        // The value passed to create becomes the collector that the label-0 path reads back from
        // L$0.
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invokeSuspend runs on whatever instance CoroutineInvoker.A04 returns, cast to this
        // class.
        return ((CompositionMessageStore$getCompositionMessageLiteByTimestampLessThan$1) CoroutineInvoker.A04(obj2, obj, this)).invokeSuspend(Unit.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // This is the Kotlin marker for a parked suspending call; returning it tells the
            // caller to wait for resumption.
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i3 = this.label;
            FlowCollector flowCollector;
            IntRef intRef;
            Closeable closeable;
            CompositionType compositionType;
            MessageType messageType;
            CompositionMessageStore compositionMessageStore;
            Closeable database;
            BooleanRef booleanRef;
            long timestamp;
            int limitRows;
            int batchSize;
            if (i3 != 0) {
                if (i3 != 1) {
                    // Only labels 0 and 1 exist; any other value throws what CollectionUtils.A0i
                    // returns.
                    throw CollectionUtils.A0i();
                }
                batchSize = this.I$1;
                limitRows = this.I$0;
                timestamp = this.J$0;
                // L$8 and L$9 hold the same cursor: one is read for its count below, the other is
                // closed.
                Cursor cursor = (Cursor) this.L$9;
                Closeable cursorCloseable = (Closeable) this.L$8;
                booleanRef = (BooleanRef) this.L$7;
                database = (DatabaseConnection) this.L$6;
                compositionMessageStore = (CompositionMessageStore) this.L$5;
                messageType = (MessageType) this.L$4;
                compositionType = (CompositionType) this.L$3;
                closeable = (Closeable) this.L$2;
                intRef = (IntRef) this.L$1;
                flowCollector = (FlowCollector) this.L$0;
                try {
                    // Resumed after the collector took a batch: finish it and close its cursor
                    try {
                        ResultUtils.A01(obj);
                        // An empty query ends paging, the same test the loop applies when Abl
                        // returns without suspending.
                        if (cursor.getCount() == 0) {
                            booleanRef.element = false;
                        }
                    } catch (Throwable th) {
                        CloseableUtils.A00(cursorCloseable, th);
                        throw th;
                    }
                    if (cursorCloseable != null) {
                        cursorCloseable.close();
                    }
                } catch (Throwable th) {
                    // A failure on resume also passes the shared closeable with the throwable to
                    // CloseableUtils.A00 before rethrowing.
                    CloseableUtils.A00(closeable, th);
                    throw th;
                }
            } else {
                ResultUtils.A01(obj);
                flowCollector = (FlowCollector) this.L$0;
                // Paging starts after _id 0; later queries use the last _id read.
                intRef = new IntRef(0);
                // This is fetched once per run and kept open across every page and suspension.
                closeable = this.this$0.A01.get();
                compositionType = this.$compositionType;
                messageType = this.$messageType;
                timestamp = this.$timestamp;
                limitRows = this.$limitRows;
                batchSize = this.$batchSize;
                compositionMessageStore = this.this$0;
                database = closeable;
                // This loop flag is cleared only when a query's cursor reports zero rows.
                booleanRef = new BooleanRef(0);
                booleanRef.element = true;
            }
            try {
                // Pages through the rows after the last _id read until a query returns nothing
                while (booleanRef.element) {
                    // Arguments are bound as strings in this order: composition type value,
                    // message type value, cutoff, last _id read, limitRows. limitRows goes to the
                    // query unchanged, while batchSize is applied only in the read loop below.
                    Cursor cursor = ((WaDatabase) database).A02.A0A(CompositionQuery.A01, "GET_COMPOSITION_ID_AND_CHAT_ROW_ID_WITH_TIMESTAMP_LESS_THAN_SQL", new String[]{String.valueOf(compositionType.value), String.valueOf(messageType.value), String.valueOf(timestamp), String.valueOf(intRef.element), String.valueOf(limitRows)});
                    Object result;
                    try {
                        // Example with batchSize 100 and a 250-row cursor where every row
                        // resolves: 100 JIDs are kept, the cursor steps onto row 101 without
                        // reading it, and the remaining rows are left unread for the next query.
                        AbstractCollection list = CollectionUtils.A12();
                        int count = 0;
                        // moveToNext runs before the count test. So when the batch fills, the
                        // cursor has already moved onto a row that is never read, and since intRef
                        // still holds the previous _id, that row can come back in the next query.
                        while (cursor.moveToNext() && count < batchSize) {
                            ContactJid chatJid = compositionMessageStore.A00.A0D(cursor.getLong(cursor.getColumnIndexOrThrow("chat_row_id")));
                            int rowId = CursorUtils.A00(cursor, "_id");
                            // Assumes ascending _id order in the query so that pages do not
                            // overlap; unresolvable rows move it forward too, so they are not
                            // fetched again.
                            intRef.element = rowId;
                            // Unresolvable chat rows are skipped without counting.
                            if (chatJid != null) {
                                list.add(chatJid);
                                count++;
                            }
                        }
                        // Every live local is saved before the possibly suspending call, because
                        // resumption re-enters invokeSuspend with fresh Java locals.
                        this.L$0 = flowCollector;
                        this.L$1 = intRef;
                        this.L$2 = closeable;
                        this.L$3 = compositionType;
                        this.L$4 = messageType;
                        this.L$5 = compositionMessageStore;
                        this.L$6 = database;
                        this.L$7 = booleanRef;
                        this.L$8 = cursor;
                        this.L$9 = cursor;
                        this.J$0 = timestamp;
                        this.I$0 = limitRows;
                        this.I$1 = batchSize;
                        this.label = 1;
                        // The list can be empty: a page where no row resolves, and the final
                        // zero-row query, both hand Abl an empty list.
                        result = flowCollector.Abl(list, this);
                    } catch (Throwable th) {
                        CloseableUtils.A00(cursor, th);
                        throw th;
                    }
                    // On suspension the cursor stays open, and the label-1 branch closes it on
                    // resume.
                    if (result == obj2) {
                        return obj2;
                    }
                    try {
                        if (cursor.getCount() == 0) {
                            booleanRef.element = false;
                        }
                    } catch (Throwable th) {
                        CloseableUtils.A00(cursor, th);
                        throw th;
                    }
                    // Each cursor is closed before the next pass opens another, so at most one
                    // page cursor is open at a time.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Throwable th) {
                CloseableUtils.A00(closeable, th);
                throw th;
            }
            Unit unit = Unit.A00;
            // This is reached only after a zero-row query; on any throwable the closeable goes to
            // CloseableUtils.A00 instead.
            if (closeable != null) {
                closeable.close();
            }
            return unit;
        } catch (Throwable th) {
            // Wrapping the whole body lets checked exceptions, such as the IOException that close
            // may throw, leave invokeSuspend without a throws clause.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
