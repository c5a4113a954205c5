package X;

import com.lanvedor.ml.v2.scheduler.SequentialTaskRunnerStartClosure1x1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs tasks one at a time: asks its source for the next task (a suspend function of no
 * arguments), runs it under the mutex, and stops when the source has none.
 */
public class SequentialTaskRunner {
    /** Suspend function () → the next task (itself a suspend function of no arguments), or null. */
    public final Function1 taskSource;
    /**
     * One mutex per runner, shared by every task this runner starts.
     */
    public final CoroutineMutex mutex = new CoroutineMutex();

    public SequentialTaskRunner(Function1 taskSource) {
        this.taskSource = taskSource;
    }

    /** Starts the loop in {@code scope}; returns its job. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public kotlinx.coroutines.Job start(kotlinx.coroutines.CoroutineScope scope) {
        // The closure gets this runner, and through it the task source and the mutex.
        SequentialTaskRunnerStartClosure1x1 loop = new SequentialTaskRunnerStartClosure1x1(this, null);
        // Adapts launch's untyped scope and continuation to the types the loop takes.
        kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (launched, continuation) ->
                loop.invoke(new TaskCoroutineScope((kotlinx.coroutines.CoroutineScope) launched), SuspendLambda.handle((kotlin.coroutines.Continuation) continuation));
        // The empty context adds nothing, so the scope's own context applies. Cancelling the
        // returned job cancels the loop.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
