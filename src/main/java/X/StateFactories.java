package X;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Makes state flows and launches closures for the AI discovery view model. */
public final class StateFactories {
    private StateFactories() {
    }

    public static MutableValueFlow mutableStateFlowOf(Object initialValue) {
        return new MutableStateFlow2(initialValue);
    }

    /** A read-only view of the state flow (the first argument is the owner the compiler passed along). */
    public static ValueFlow readOnly(Object owner, MutableValueFlow state) {
        // The owner argument is unused; the cast assumes the mutable flow is also a StateFlow.
        return new StateFlowWrapper((kotlinx.coroutines.flow.StateFlow) state);
    }

    public static Integer boxed(int value) {
        return value;
    }

    /**
     * Launches the block in the scope with the context added, and returns the start mode (the
     * ordinal of kotlinx's CoroutineStart) that a launch after it uses.
     */
    public static Integer launchJob(CoroutineContext context, Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        ContextSwitcher.launch(0, context, block, scope);
        // Always 0, CoroutineStart.DEFAULT's ordinal, whatever the launch did.
        return 0;
    }

    /** Launches the block in the scope on the dispatcher. */
    public static LaunchedJob launchOn(CoroutineContext dispatcher, Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return ContextSwitcher.launch(0, dispatcher, block, scope);
    }
}
