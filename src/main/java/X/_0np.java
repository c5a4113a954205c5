package X;

/** The coroutine context a sharing coroutine is started with. */
public final class _0np {
    /**
     * Held as given; no default is filled in for null.
     */
    public final kotlin.coroutines.CoroutineContext value;

    public _0np(kotlin.coroutines.CoroutineContext value) {
        this.value = value;
    }
}
