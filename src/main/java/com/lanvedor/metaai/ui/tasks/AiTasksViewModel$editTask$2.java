/*
 * Sends an edited task to the task fetch service and reacts to the answer, as a resumable
 * coroutine body with two states. Label 0 maps the numeric schedule type to a schedule name and
 * starts the edit. Label 1 takes the result delivered when the suspended call resumes. On success
 * it logs and asks the view model to refresh its tasks, so the list is reloaded rather than
 * patched locally. On Failure it logs and publishes an error message state.
 */
package com.lanvedor.metaai.ui.tasks;

import X.AiTasksViewModel;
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
import X.ThrowableFactory;
import X.UnitValue;
import X.EditedTask;
import X.TaskMessageState;

import com.pelnerio.R;
import com.lanvedor.util.Log;

public final class AiTasksViewModel$editTask$2 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final AiTasksViewModel this$0;
    public final EditedTask $editedTask;

    public AiTasksViewModel$editTask$2(EditedTask editedTask, AiTasksViewModel aiTasksViewModel, Continuation continuation) {
        super(2, continuation);
        this.$editedTask = editedTask;
        this.this$0 = aiTasksViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiTasksViewModel$editTask$2(this.$editedTask, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AiTasksViewModel$editTask$2) CoroutineUtils.create(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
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
                EditedTask editedTask = this.$editedTask;
                // Schedule codes 0 to 4 map to fixed names; for example 2 gives "WEEKLY", and any
                // other code, such as 7, falls back to "OTHER".
                String str = switch (editedTask.scheduleType.intValue()) {
                    case 0 -> "HOURLY";
                    case 1 -> "DAILY";
                    case 2 -> "WEEKLY";
                    case 3 -> "MONTHLY";
                    case 4 -> "ONE_TIME";
                    default -> "OTHER";
                };
                String title = editedTask.title;
                String prompt = editedTask.prompt;
                int taskId = editedTask.taskId;
                // Set before the call so that a suspended edit resumes in case 1 rather than
                // sending the edit a second time.
                this.label = 1;
                // The continuation is passed before the task id, matching this service method's
                // parameter order.
                result = aiTaskFetchService.editTask(str, title, prompt, this, taskId);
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
        // true ^ x is just the negation of x, so this branch runs for every result that is not a
        // Failure.
        if (true ^ (result instanceof Failure)) {
            Log.i("AiTasksViewModel/editTask/success");
            // No state is published here; the refresh is left to update the list shown.
            this.this$0.refreshTasks();
        } else {
            AiTasksViewModel aiTasksViewModel = this.this$0;
            Log.i("AiTasksViewModel/editTask/fail");
            // Retries compareAndSet against a freshly read value until it succeeds. The message
            // state carries false as its second argument, unlike the true used when loading the
            // list fails.
            while (true) {
                mutableStateFlow = aiTasksViewModel.stateFlow;
                if (mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new TaskMessageState(Strings.boxInt(R.string.meta_ai_tasks_edit_error), false))) {
                    break;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
