/*
 * Deletes a set of tasks through the task fetch service as a resumable coroutine body, then
 * publishes the outcome to the view model's state flow. On the first run (label 0) it starts the
 * deletion; if that call suspends, the later resume enters label 1 with the result passed in as
 * obj. A non-Failure result removes the ids from the view model's tasks list and publishes that
 * list with a success message. A Failure leaves the list untouched and publishes an error message
 * instead.
 */
package com.lanvedor.metaai.ui.tasks;

import X.AiTasksViewModel;
import X.CollectionsUtil;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Failure;
import X.MutableStateFlow;
import X.Preconditions;
import X.ResultUtils;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.TaskIdOrder;
import X.TaskListState;
import X.TaskMessageState;
import X.ThrowableFactory;
import X.UnitValue;

import com.pelnerio.R;

import java.util.List;

public final class AiTasksViewModel$deleteTasks$2 extends SuspendLambda implements SuspendFunction2 {
    /**
     * Resume point of the coroutine: 0 before the service call, 1 after it; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final AiTasksViewModel this$0;
    public final List $taskIds;

    public AiTasksViewModel$deleteTasks$2(AiTasksViewModel aiTasksViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiTasksViewModel;
        this.$taskIds = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the same view model and id list, so each launch starts
        // at label 0 with its own resume state.
        return new AiTasksViewModel$deleteTasks$2(this.this$0, this.$taskIds, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AiTasksViewModel$deleteTasks$2) CoroutineUtils.create(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                AiTaskFetchService aiTaskFetchService = this.this$0.taskFetchServiceProvider.get();
                List list = this.$taskIds;
                // Set before the call so that, if it suspends, resuming lands in case 1 and reads
                // the result instead of starting the deletion again.
                this.label = 1;
                result = aiTaskFetchService.deleteTasks(list, this);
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
        AiTasksViewModel aiTasksViewModel = this.this$0;
        if (!z) {
            // drop the deleted tasks from the cached list
            CollectionsUtil.removeAll(aiTasksViewModel.tasks, new TaskIdOrder(this.$taskIds));
            AiTasksViewModel aiTasksViewModel2 = this.this$0;
            do {
                // The loop re-reads the current value and retries compareAndSet until it succeeds,
                // so the new state replaces whatever value is current at that moment. The
                // published state holds the view model's tasks list itself, taken after the
                // removal above.
                mutableStateFlow = aiTasksViewModel2.stateFlow;
            } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new TaskListState(Strings.boxInt(R.string.meta_ai_tasks_delete_success), aiTasksViewModel2.tasks)));
        } else {
            do {
                mutableStateFlow = aiTasksViewModel.stateFlow;
            } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new TaskMessageState(Strings.boxInt(R.string.meta_ai_tasks_delete_error), false)));
        }
        return UnitValue.INSTANCE;
    }
}
