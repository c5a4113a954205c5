package X;

import kotlin.NoWhenBranchMatchedException;

/** Exceptions the compiled code throws, under another of the program's names (see {@link ThrowableFactory}). */
public class ExceptionFactory extends ThrowableFactory {

    /** What an exhaustive {@code when} throws when no branch matched. */
    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        return new NoWhenBranchMatchedException();
    }

    /** Kotlin's require() failure: an IllegalArgumentException with Kotlin's message. */
    public static IllegalArgumentException illegalArgumentException() {
        // Keep this text word for word: it is the message Kotlin's require() failure carries.
        return new IllegalArgumentException("Failed requirement.");
    }

    /** Kotlin's checkNotNull() failure: an IllegalStateException with Kotlin's message. */
    public static IllegalStateException newException() {
        // Each call builds a new exception, so its stack trace is taken at the caller's call site.
        return new IllegalStateException("Required value was null.");
    }
}
