/*
 * Loads all tasks from the task fetch service as a resumable coroutine body and publishes either
 * the list or an error state. Label 0 starts the fetch and returns if it suspends; label 1 takes
 * the result handed back on resume. On success the view model's tasks list is replaced with the
 * fetched items, and a list state without a message is published. On Failure a message state with
 * no text and true as its flag is published.
 */
package com.lanvedor.metaai.ui.tasks;

import X.AiTasksViewModel;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmptyList;
import X.Failure;
import X.MutableStateFlow;
import X.Preconditions;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.TaskListState;
import X.TaskMessageState;
import X.ThrowableFactory;
import X.UnitValue;

import java.util.List;

public final class AiTasksViewModel$getTasks$2 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final AiTasksViewModel this$0;

    public AiTasksViewModel$getTasks$2(AiTasksViewModel aiTasksViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiTasksViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiTasksViewModel$getTasks$2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Unlike the other task lambdas, this builds a new instance directly from the view model
        // and continuation instead of going through CoroutineUtils.create.
        return new AiTasksViewModel$getTasks$2(this.this$0, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result = null;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                AiTaskFetchService aiTaskFetchService = this.this$0.taskFetchServiceProvider.get();
                // Set before the call so that a suspended fetch resumes in case 1 instead of
                // fetching again.
                this.label = 1;
                result = aiTaskFetchService.getTasks(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                result = Preconditions.unwrapResult(obj);
                break;
            default:
                throw ThrowableFactory.resumeBeforeInvoke();
        }
        boolean z = result instanceof Failure;
        if (!z) {
            AiTasksViewModel aiTasksViewModel = this.this$0;
            // z is false in this branch, so the cast always uses result; a null result then falls
            // back to the empty list.
            List list = (List) (z ? null : result);
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // Clearing before adding makes this a full replacement, so tasks missing from the
            // fetched result do not stay in the list.
            aiTasksViewModel.tasks.clear();
            aiTasksViewModel.tasks.addAll(list);
            do {
                // The published state holds the fetched list object, not the view model's tasks
                // list. The loop retries until compareAndSet succeeds.
                mutableStateFlow = this.this$0.stateFlow;
            } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new TaskListState(null, list)));
        } else {
            AiTasksViewModel aiTasksViewModel3 = this.this$0;
            while (true) {
                mutableStateFlow = aiTasksViewModel3.stateFlow;
                if (mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new TaskMessageState(null, true))) {
                    break;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
