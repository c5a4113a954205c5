/*
 * Runs one chosen request as a suspendable task. It marks the request as the scheduler's current
 * task and hands it to the urgent storage for an ImmediateRequest or to the scheduled storage for
 * a ScheduledRequest. It clears the current task again when processing ends or throws. Label 0
 * starts the work, and label 1 resumes after the storage's process call has suspended.
 */
package com.lanvedor.ml.v2.scheduler;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function1;
import X.GlobalProvider;
import X.ImmediateRequest;
import X.MLProcessScheduler;
import X.MLTaskRequest;
import X.ResultKt;
import X.ScheduledRequest;
import X.SuspendLambda;
import X.TaskStorage;
import X.Unit;

public final class MLProcessScheduler$getNextTask$1 extends SuspendLambda implements Function1 {
    public int label;
    public final MLProcessScheduler scheduler;
    public final MLTaskRequest request;

    public MLProcessScheduler$getNextTask$1(MLProcessScheduler mLProcessScheduler, MLTaskRequest mLTaskRequest, Continuation continuation) {
        super(1, continuation);
        this.scheduler = mLProcessScheduler;
        this.request = mLTaskRequest;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        MLProcessScheduler mLProcessScheduler = scheduler;
        return new MLProcessScheduler$getNextTask$1(mLProcessScheduler, request, continuation);
    }

    @Override
    public Object invoke(Object obj) {
        // Builds a fresh instance bound to the given continuation and starts it at label 0 with
        // Unit as its input.
        return ((MLProcessScheduler$getNextTask$1) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the storage call; every exit path below, normal or throwing, sets it back
            // to null.
            MLProcessScheduler.setCurrentTask(scheduler, request);
            try {
                MLProcessScheduler mLProcessScheduler = scheduler;
                MLTaskRequest mLTaskRequest = request;
                // The label is set before the call, so a suspension resumes in the i == 1 branch.
                this.label = 1;
                // A request of any other type skips the storage and falls through to clear the
                // current task and return Unit.
                if (mLTaskRequest instanceof ImmediateRequest || mLTaskRequest instanceof ScheduledRequest) {
                    GlobalProvider globalProvider = mLTaskRequest instanceof ImmediateRequest ? mLProcessScheduler.urgentTaskStorage : mLProcessScheduler.scheduledTaskStorage;
                    // The current task stays set while the storage is suspended
                    if (((TaskStorage) globalProvider.get()).process(mLTaskRequest, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } catch (Throwable th) {
                MLProcessScheduler.setCurrentTask(scheduler, null);
                throw th;
            }
        } else if (i == 1) {
            try {
                // On resumption a failure from process is rethrown here, after the current task
                // has been cleared.
                ResultKt.throwOnFailure(obj);
            } catch (Throwable th) {
                MLProcessScheduler.setCurrentTask(scheduler, null);
                throw th;
            }
        } else {
            // Any label other than 0 or 1 is an invalid resume state.
            throw CollectionUtils.createIllegalStateException();
        }
        // Reached both when process returns without suspending and after a resumption that
        // succeeded.
        MLProcessScheduler.setCurrentTask(scheduler, null);
        return Unit.INSTANCE;
    }
}
