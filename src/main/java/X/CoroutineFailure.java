package X;

/** The result of a suspend call that failed (Kotlin's Result.Failure): holds the error. */
public final class CoroutineFailure {
    public final Throwable exception;

    public CoroutineFailure(Throwable exception) {
        // There is no null check, so a null exception is stored as given.
        this.exception = exception;
    }
}
