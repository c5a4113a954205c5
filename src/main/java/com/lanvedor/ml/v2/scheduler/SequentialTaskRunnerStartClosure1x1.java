/*
 * Runs tasks one after another for as long as the coroutine scope stays active. Each pass delays,
 * asks the runner's taskSource for the next task, and stops for good if it gets null. Otherwise it
 * runs that task while holding the runner's mutex. An Exception from a task is logged and the loop
 * goes on, while any other Throwable unlocks the mutex and propagates. Values that must survive a
 * suspension are kept in L$0 to L$3, and label records which suspension point to resume after;
 * each resumption maps label to the step variable and re-enters the loop.
 */
package com.lanvedor.ml.v2.scheduler;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineMutex;
import X.CoroutineScopes;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Delays;
import X.Function1;
import X.Function2;
import X.ResultKt;
import X.SequentialTaskRunner;
import X.SuspendLambda;
import X.TaskCoroutineScope;
import X.Unit;

import com.lanvedor.util.Log;

public final class SequentialTaskRunnerStartClosure1x1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public final SequentialTaskRunner runner;

    public SequentialTaskRunnerStartClosure1x1(SequentialTaskRunner sequentialTaskRunner, Continuation continuation) {
        super(2, continuation);
        this.runner = sequentialTaskRunner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SequentialTaskRunner sequentialTaskRunner = runner;
        SequentialTaskRunnerStartClosure1x1 sequentialTaskRunnerStartClosure1x1 = new SequentialTaskRunnerStartClosure1x1(sequentialTaskRunner, continuation);
        // The receiver is the task scope; it is kept in L$0 and read back at every label.
        sequentialTaskRunnerStartClosure1x1.L$0 = obj;
        return sequentialTaskRunnerStartClosure1x1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SequentialTaskRunnerStartClosure1x1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        TaskCoroutineScope taskCoroutineScope;
        // The task, mutex and owner locals are meaningful only from step 2 onward, and they are
        // reloaded from the fields when resuming at label 3.
        Function1 task = null;
        CoroutineMutex coroutineMutex = null;
        Object owner = null;
        // Loop position to continue from: 0 = check activity and delay, 1 = fetch a task, 2 = lock for it, 3 = run it
        int step;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            taskCoroutineScope = (TaskCoroutineScope) this.L$0;
            step = 0;
        } else if (i == 1) {
            taskCoroutineScope = (TaskCoroutineScope) this.L$0;
            ResultKt.throwOnFailure(obj);
            step = 1;
        } else if (i == 2) {
            taskCoroutineScope = (TaskCoroutineScope) this.L$0;
            ResultKt.throwOnFailure(obj);
            step = 2;
        } else if (i == 3) {
            // Label 3 resumes after the mutex was acquired. Step 3 matches none of the step
            // checks, so control goes straight to running the task.
            owner = this.L$3;
            coroutineMutex = (CoroutineMutex) this.L$2;
            task = (Function1) this.L$1;
            taskCoroutineScope = (TaskCoroutineScope) this.L$0;
            ResultKt.throwOnFailure(obj);
            step = 3;
        } else if (i == 4) {
            // Label 4 resumes after a task suspended. L$1 holds the mutex here because the fields
            // were laid out again just before the task was invoked.
            CoroutineMutex coroutineMutex2 = (CoroutineMutex) this.L$1;
            taskCoroutineScope = (TaskCoroutineScope) this.L$0;
            try {
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    Log.e("SequentialTaskRunner/handleException A task raised an exception", e);
                }
            } catch (Throwable th) {
                coroutineMutex2.unlock(null);
                throw th;
            }
            // The mutex is released once the resumed task has finished, whether it succeeded or an
            // Exception was logged.
            coroutineMutex2.unlock(null);
            // Step 0 restarts the loop at the activity check.
            step = 0;
        } else {
            throw CollectionUtils.createIllegalStateException();
        }
        while (true) {
            if (step == 0) {
                // Activity is checked only at the start of each pass; a cancelled scope ends the
                // loop with Unit and does not interrupt a running task.
                if (!CoroutineScopes.isActive(taskCoroutineScope)) {
                    return Unit.INSTANCE;
                }
                this.L$0 = taskCoroutineScope;
                // References to the previous task and mutex are dropped, so they are not held
                // across the delay.
                this.L$1 = null;
                this.L$2 = null;
                this.L$3 = null;
                this.label = 1;
                if (Delays.delay(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                step = 1;
            }
            if (step == 1) {
                Function1 taskSource = runner.taskSource;
                this.L$0 = taskCoroutineScope;
                this.label = 2;
                // The task source gets this closure as its continuation: a direct return leaves
                // the task in obj, and a suspension resumes at label 2 with the result in obj.
                obj = taskSource.invoke(this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                step = 2;
            }
            if (step == 2) {
                task = (Function1) obj;
                // A null task ends the whole loop, not just this pass.
                if (task == null) {
                    return Unit.INSTANCE;
                }
                SequentialTaskRunner sequentialTaskRunner = runner;
                // The owner is saved together with the mutex, so both survive a suspension in
                // lock.
                owner = sequentialTaskRunner;
                coroutineMutex = sequentialTaskRunner.mutex;
                this.L$0 = taskCoroutineScope;
                this.L$1 = task;
                this.L$2 = coroutineMutex;
                this.L$3 = owner;
                this.label = 3;
                // If the lock has to wait, the loop resumes at label 3 already holding the mutex.
                if (coroutineMutex.lock(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            try {
                try {
                    this.L$0 = taskCoroutineScope;
                    // The fields are laid out again so that at label 4, L$1 holds the mutex that
                    // must be unlocked.
                    this.L$1 = coroutineMutex;
                    this.L$2 = owner;
                    this.L$3 = null;
                    this.label = 4;
                    // A task that completes without suspending falls through to the unlock below.
                    if (task.invoke(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    // An Exception from the task is logged and not rethrown, so the mutex is
                    // unlocked and the loop continues.
                    Log.e("SequentialTaskRunner/handleException A task raised an exception", e);
                }
            } catch (Throwable th) {
                // A Throwable that is not an Exception, such as an Error, still releases the mutex
                // before it propagates and ends the loop.
                coroutineMutex.unlock(null);
                throw th;
            }
            // The mutex is held only while a single task runs, and it is unlocked before the next
            // pass's delay.
            coroutineMutex.unlock(null);
            step = 0;
        }
    }
}
