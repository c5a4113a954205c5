/*
 * Reads every row of the interop block-list table and merges the parsed jids into
 * InteropBlockListManager.blockedJids. As a suspend lambda it has a single state: invokeSuspend
 * does all the work in one pass without suspending and returns the shared set. The query, the
 * cursor walk and addAll all run while holding the set's monitor. The block and unblock lambdas
 * take that same lock, so neither can interleave with a load.
 */
package com.lanvedor.interop.blocklist;

import X.BlockListStoreBase;
import X.CloseableUtils;
import X.CollectionUtils;
import X.CommonUtils;
import X.Continuation;
import X.DatabaseConnection;
import X.Function2;
import X.InteropBlockListManager;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.database.Cursor;

import com.lanvedor.jid.UserJid;

import java.util.AbstractCollection;
import java.util.Set;

public final class InteropBlockListManager$loadBlockListFromStorage$2 extends SuspendLambda implements Function2 {
    /**
     * Only 0 is valid; any other value makes invokeSuspend throw.
     */
    public int label;
    public final InteropBlockListManager this$0;

    public InteropBlockListManager$loadBlockListFromStorage$2(InteropBlockListManager interopBlockListManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = interopBlockListManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InteropBlockListManager$loadBlockListFromStorage$2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance bound to the same manager, so no instance's state is
        // reused across calls.
        return new InteropBlockListManager$loadBlockListFromStorage$2(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            if (this.label != 0) {
                throw CommonUtils.invalidStateException();
            }
            // Rethrows if the value passed in carries a failure.
            ResultUtils.throwOnFailure(obj);
            InteropBlockListManager interopBlockListManager = this.this$0;
            synchronized (interopBlockListManager.blockedJids) {
                Set set = interopBlockListManager.blockedJids;
                BlockListStoreBase store = interopBlockListManager.blockStore.get();
                // Jids are collected in a separate list and added to the shared set only after the
                // cursor and connection are closed, so a query error leaves the set unchanged.
                AbstractCollection jids = CollectionUtils.newArrayList();
                DatabaseConnection connection = store.dbProvider.get();
                try {
                    Cursor cursor = BlockListStoreBase.rawQuery(connection, "SELECT jid FROM wa_block_list_interop", "INTEROP_GET_BLOCK_LIST", null);
                    try {
                        // Throws IllegalArgumentException if the result has no jid column.
                        int columnIndex = cursor.getColumnIndexOrThrow("jid");
                        while (cursor.moveToNext()) {
                            UserJid jid = UserJid.Companion.fromStringOrNull(cursor.getString(columnIndex));
                            // Rows that do not parse give null and are skipped without aborting
                            // the load; for example, three rows with one unparsable string yield
                            // two jids.
                            if (jid != null) {
                                jids.add(jid);
                            }
                        }
                    } catch (Throwable t) {
                        // Closes the cursor with the caught error in hand, then rethrows that
                        // error; the outer catch does the same for the connection.
                        CloseableUtils.closeFinally(cursor, t);
                        throw t;
                    }
                    cursor.close();
                } catch (Throwable t) {
                    CloseableUtils.closeFinally(connection, t);
                    throw t;
                }
                connection.close();
                // Merges rather than replaces: jids already in the set stay, and duplicate rows
                // collapse because the target is a Set.
                set.addAll(jids);
                return set;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Lets checked exceptions from the closed resources propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
