package X;

/** The coroutine scope a suspend block receives (see {@link CoroutineScope.Handle}). */
public interface ScopeReceiver extends CoroutineScope {
}
