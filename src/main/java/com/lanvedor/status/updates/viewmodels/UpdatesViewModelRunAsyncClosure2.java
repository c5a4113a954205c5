/*
 * Wraps a task as a coroutine block that calls it once, synchronously, and completes with Unit,
 * discarding anything the task returns. invoke builds a fresh instance for the given continuation
 * and runs it at once, so each invocation runs the task again.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.Task;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class UpdatesViewModelRunAsyncClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final Task runnable;

    public UpdatesViewModelRunAsyncClosure2(Continuation continuation, Task task) {
        super(2, continuation);
        runnable = task;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Task task = runnable;
        return new UpdatesViewModelRunAsyncClosure2(continuation, task);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation next = (Continuation) continuation;
        Task task = runnable;
        return new UpdatesViewModelRunAsyncClosure2(next, task).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A stored failure is rethrown before the task runs, so a failed start never calls it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
        runnable.invoke();
        return Unit.INSTANCE;
    }
}
