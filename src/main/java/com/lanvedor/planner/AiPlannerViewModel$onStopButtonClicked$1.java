/*
 * Runs the stop-button coroutine body. It records a CANCELED planning status for the view model's
 * current message in the store's database, then launches
 * AiPlannerViewModel$updateMessagePlanningStatus$1 to read that status back and publish it. The
 * database write is skipped when messageRowId is not positive, but the refresh is launched in
 * every case that does not throw. The database and the transaction are closed on both the normal
 * path and the failure path.
 */
package com.lanvedor.planner;

import X.AiPlannerStore;
import X.AiPlannerViewModel;
import X.CloseableUtils;
import X.Continuation;
import X.CoreUtils;
import X.CoroutineScope;
import X.Database;
import X.DatabaseImpl;
import X.Function2;
import X.PlanningStatus;
import X.ResultUtils;
import X.SharedUtils;
import X.SuspendLambda;
import X.Transaction;
import X.Unit;
import X.ValueUtils;
import X.ViewModelScopes;

import android.content.ContentValues;

import java.io.IOException;

public final class AiPlannerViewModel$onStopButtonClicked$1 extends SuspendLambda implements Function2 {
    /**
     * Resume state. This body never suspends, so 0 is the only valid value on entry.
     */
    public int label;
    /**
     * Owning view model. It supplies the store provider, the message row id, the dispatcher and
     * the coroutine scope.
     */
    public final AiPlannerViewModel this$0;

    public AiPlannerViewModel$onStopButtonClicked$1(AiPlannerViewModel aiPlannerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiPlannerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiPlannerViewModel$onStopButtonClicked$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // The first argument is ignored. A fresh instance is bound to the same view model and run
        // at once with Unit as its resume value.
        return new AiPlannerViewModel$onStopButtonClicked$1(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A nonzero label means the body was resumed in a state it never enters, so it throws.
            if (this.label != 0) {
                throw CoreUtils.newResumeBeforeInvokeException();
            }
            // A failed resume result is rethrown before any work is done.
            ResultUtils.throwOnFailure(obj);
            AiPlannerStore store = this.this$0.storeProvider.get();
            long messageRowId = this.this$0.messageRowId;
            PlanningStatus status = PlanningStatus.CANCELED;
            // A row id of zero or below means there is no message to mark. For example,
            // messageRowId 0 skips the database and goes straight to the refresh launch.
            if (messageRowId > 0L) {
                Database database = store.databaseManager.getWritableDatabase();
                try {
                    try {
                        if (false) {
                            // The callees declare no checked exceptions; this keeps the IOException handler legal in Java
                            throw (IOException) null;
                        }
                        // The transaction is marked successful only after the insert returns, so a
                        // throwing insert leaves it unmarked.
                        Transaction transaction = database.beginTransaction();
                        try {
                            ContentValues values = new ContentValues();
                            // The row is keyed by the message row id, and the status is stored as
                            // its numeric value.
                            ValueUtils.putLong(values, "message_row_id", messageRowId);
                            ValueUtils.putInt(values, "planning_status", status.value);
                            ((DatabaseImpl) database).writableDb
                                    .insertWithOnConflict("ai_rich_response_message_core_info",
                                    "INSERT_OR_UPDATE_AI_RICH_RESPONSE_CORE_INFO_SQL", values, 5);
                            transaction.setSuccessful();
                        } catch (Throwable t) {
                            // Closes the transaction, passing the original throwable, before
                            // rethrowing it.
                            CloseableUtils.closeFinally(transaction, t);
                            throw t;
                        }
                        // This path is reached only after setSuccessful, so the committed close
                        // happens here.
                        transaction.close();
                    } catch (IOException e) {
                        // IO failures are logged and swallowed, so the refresh below still runs.
                        ValueUtils.logError(e, "insertOrUpdatePlanningStatus: failed to insert or update planning status ",
                                CoreUtils.newStringBuilder());
                    }
                } catch (Throwable t) {
                    // Closes the database, passing the original throwable, before rethrowing it.
                    CloseableUtils.closeFinally(database, t);
                    throw t;
                }
                database.close();
            }
            AiPlannerViewModel aiPlannerViewModel = this.this$0;
            CoroutineScope scope = ViewModelScopes.getViewModelScope(aiPlannerViewModel);
            // The launch happens after the synchronous write and close, so the refresh reads the
            // status written above. It runs on the view model's dispatcher within its scope.
            SharedUtils.launch(aiPlannerViewModel.dispatcher, new AiPlannerViewModel$updateMessagePlanningStatus$1(this.this$0, null), scope);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from the database calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
