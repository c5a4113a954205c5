package X;

/** The program's coroutine scope: a kotlinx CoroutineScope. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope, _1IP {

    /** A scope usable under every one of the program's scope names. */
    interface Handle extends CoroutineConfig, LaunchScope, CoroutineScopeRef, ScopeHandle, TaskScope, _1cV, FragmentScope, ScopeReceiver {
        /** Launches block in this scope (kotlinx's launch with the default context and start). */
        default Job launch(kotlin.jvm.functions.Function2 block) {
            return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block, this);
        }
    }

    /** {@code scope} under all of the program's scope names, wrapping a plain kotlinx scope. */
    static Handle of(kotlinx.coroutines.CoroutineScope scope) {
        // A null scope gives null, and an existing Handle is returned as is, without a new
        // wrapper.
        if (scope == null || scope instanceof Handle) {
            return (Handle) scope;
        }
        // The lambda works only while getCoroutineContext is Handle's sole abstract method. It
        // reads the scope's context on every call.
        return scope::getCoroutineContext;
    }
}
