/*
 * Repeatedly queries composition rows through CompositionQuery.A00 under the key
 * GET_COMPOSITION_ID_AND_CHAT_ROW_ID_WITH_TIMESTAMP_GREATER_THAN_SQL, as a resumable coroutine
 * body, and passes each page's resolved chat JIDs as a list to the collector's Abl. create clones
 * the captured arguments into a new instance and puts its first argument in L$0, which
 * invokeSuspend uses as the collector. The loop keeps the last _id read between queries and stops
 * after a query that yields no rows. A suspension inside Abl saves all locals into fields and sets
 * label to 1; the resumed call closes that page's cursor and re-enters the loop.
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

public final class CompositionMessageStoreGetCompositionMessageLiteByMessageTypeAndTimestampClosure extends SuspendLambda implements Function2 {
    /**
     * While a call is suspended, I$0 and I$1 keep limitRows and batchSize, J$0 keeps the
     * timestamp, and L$0 to L$9 keep the remaining locals. L$8 and L$9 both hold the open cursor.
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
     * This is the resume point: 0 starts fresh, 1 re-enters after Abl, and other values throw.
     */
    public int label;
    public final CompositionMessageStore this$0;
    public final CompositionType $compositionType;
    public final MessageType $messageType;
    public final int $batchSize;
    public final int $limitRows;
    public final long $timestamp;

    public CompositionMessageStoreGetCompositionMessageLiteByMessageTypeAndTimestampClosure(MessageType messageType, CompositionType compositionType, CompositionMessageStore compositionMessageStore, Continuation continuation, int limitRows, int batchSize, long timestamp) {
        // Passes arity 2 and the completion continuation to SuspendLambda.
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
        CompositionMessageStoreGetCompositionMessageLiteByMessageTypeAndTimestampClosure closure = new CompositionMessageStoreGetCompositionMessageLiteByMessageTypeAndTimestampClosure(messageType, compositionType, compositionMessageStore, continuation, this.$limitRows, this.$batchSize, timestamp);
        // L$0 carries the create argument into the label-0 branch, where it is read as the
        // FlowCollector.
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts what CoroutineInvoker.A04 returns to this class and starts its body with Unit.A00
        // as the input value.
        return ((CompositionMessageStoreGetCompositionMessageLiteByMessageTypeAndTimestampClosure) CoroutineInvoker.A04(obj2, obj, this)).invokeSuspend(Unit.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // invokeSuspend returns this value unchanged whenever Abl does, leaving the cursor and
            // the closeable open.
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
                    // Unknown labels throw the result of CollectionUtils.A0i.
                    throw CollectionUtils.A0i();
                }
                batchSize = this.I$1;
                limitRows = this.I$0;
                timestamp = this.J$0;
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
                        // This is the same stop test used after a non-suspending Abl, applied to
                        // the cursor saved before suspending.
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
                    // Errors on resume also pass the run-wide closeable to CloseableUtils.A00
                    // before rethrowing.
                    CloseableUtils.A00(closeable, th);
                    throw th;
                }
            } else {
                ResultUtils.A01(obj);
                flowCollector = (FlowCollector) this.L$0;
                // The first query receives 0 as its _id argument.
                intRef = new IntRef(0);
                // This is fetched once here; on resume it comes back from L$2, not from A01 again.
                closeable = this.this$0.A01.get();
                compositionType = this.$compositionType;
                messageType = this.$messageType;
                timestamp = this.$timestamp;
                limitRows = this.$limitRows;
                batchSize = this.$batchSize;
                compositionMessageStore = this.this$0;
                database = closeable;
                // This stays true until a query's cursor reports a getCount() of 0.
                booleanRef = new BooleanRef(0);
                booleanRef.element = true;
            }
            try {
                // Pages through the rows after the last _id read until a query returns nothing
                while (booleanRef.element) {
                    // limitRows is sent to the query as it is, while batchSize only caps how many
                    // JIDs the read loop keeps per page.
                    Cursor cursor = ((WaDatabase) database).A02.A0A(CompositionQuery.A00, "GET_COMPOSITION_ID_AND_CHAT_ROW_ID_WITH_TIMESTAMP_GREATER_THAN_SQL", new String[]{String.valueOf(compositionType.value), String.valueOf(messageType.value), String.valueOf(timestamp), String.valueOf(intRef.element), String.valueOf(limitRows)});
                    Object result;
                    try {
                        // Trace with batchSize 2 and rows with _id 5, 6 and 7, all resolving: 5
                        // and 6 are added, moveToNext lands on 7, and the loop ends because count
                        // is 2. intRef is then 6, the value the next query receives.
                        AbstractCollection list = CollectionUtils.A12();
                        int count = 0;
                        // Rows left in the cursor after the batch fills are not read here; they
                        // can only be reached through the next query.
                        while (cursor.moveToNext() && count < batchSize) {
                            ContactJid chatJid = compositionMessageStore.A00.A0D(cursor.getLong(cursor.getColumnIndexOrThrow("chat_row_id")));
                            int rowId = CursorUtils.A00(cursor, "_id");
                            // Records the _id of the last row read, emitted or not, so the next
                            // query resumes after it; it assumes the query orders by _id ascending.
                            intRef.element = rowId;
                            // Rows whose chat row id maps to no JID are skipped and do not count
                            // toward the batch.
                            if (chatJid != null) {
                                list.add(chatJid);
                                count++;
                            }
                        }
                        // These are saved before Abl because a suspension discards the Java
                        // locals; the label-1 branch restores them.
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
                        // A list is handed over on every pass, even an empty one when no row
                        // resolved or the query returned nothing.
                        result = flowCollector.Abl(list, this);
                    } catch (Throwable th) {
                        CloseableUtils.A00(cursor, th);
                        throw th;
                    }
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
                    // Each page's cursor is closed either here or in the resume branch before the
                    // next query opens another.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Throwable th) {
                CloseableUtils.A00(closeable, th);
                throw th;
            }
            Unit unit = Unit.A00;
            // This is closed only on normal completion; failures route it through
            // CloseableUtils.A00.
            if (closeable != null) {
                closeable.close();
            }
            return unit;
        } catch (Throwable th) {
            // Checked exceptions, including an IOException from close, escape through here
            // undeclared.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the throwable is rethrown as it is.
        throw (T) thrown;
    }
}
