package X;

/** The errors a coroutine's state machine throws when resumed out of order (see {@link ThrowableFactory}). */
public final class CoroutineErrors extends ThrowableFactory {
    /**
     * The constructor is private, so the class is never instantiated. Its inherited static members
     * are reached through the class.
     */
    private CoroutineErrors() {
    }
}
