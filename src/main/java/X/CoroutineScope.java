package X;

/** The program's coroutine scope: a kotlinx CoroutineScope. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope, _1IP {

    /** {@code scope} as the program's scope, wrapping a plain kotlinx scope. */
    static CoroutineScope of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof CoroutineScope) {
            return (CoroutineScope) scope;
        }
        return scope::getCoroutineContext;
    }
}
