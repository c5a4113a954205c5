package X;

/** Another of the program's names for {@link ContextSwitcher}: withContext and launch through kotlinx-coroutines. */
public class CoroutineLauncher extends ContextSwitcher {

    /** Launches {@code block} in {@code scope} on the scope's own dispatcher. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2 block) {
        // Nothing is added to the context, so the scope's own dispatcher and Job apply.
        return launch(0, EmptyContext.INSTANCE, block, scope);
    }

    /** Collects flow in scope, ignoring its values (kotlinx's launchIn). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.Flow<?> flow) {
        // This returns kotlinx's Job, not the program's. Cancelling it or the scope stops the
        // collection.
        return kotlinx.coroutines.flow.FlowKt.launchIn(flow, scope);
    }

    /** An owner whose coroutine jobs are told apart by index (the compiler's shared lambda class). */
    public interface Target {
        /** The suspend block of job index. */
        kotlin.jvm.functions.Function2 job(int index);
    }

    /** Launches in scope the owner's job number index (see {@link Target}). */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, Object owner, int index) {
        // A null owner fails here with NullPointerException, from getClass in the message, instead
        // of the IllegalStateException.
        if (!(owner instanceof Target)) {
            throw new IllegalStateException("no job " + index + " for " + owner.getClass().getName());
        }
        return launch(scope, ((Target) owner).job(index));
    }

    /** Launches in scope a coroutine that runs action on each value of flow. */
    public static Job launchCollect(kotlin.jvm.functions.Function2 action, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.flow.Flow flow) {
        // The collecting coroutine lives in scope and ends when scope is cancelled.
        return new Job(FlowCollectors.collect(action, scope, flow));
    }

    /** Starts the suspend block on the context, not tied to any screen (it runs to its end). */
    public static kotlinx.coroutines.Job run(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        // CoroutineScope adds a fresh Job when context has none, so the coroutine has no parent to
        // cancel it and is stopped only through the returned Job.
        return kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, ContextSwitcher.block(block));
    }
}
