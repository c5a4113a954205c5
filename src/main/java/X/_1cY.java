package X;

/** Another of the program's names for {@link CoroutineInvoker}: starts a suspend lambda afresh. */
public final class _1cY extends CoroutineInvoker {
    /**
     * It cannot be made outside this class; only what it inherits is used.
     */
    private _1cY() {
    }
}
