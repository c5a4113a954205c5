package X;

/** Kotlin's null, parameter and property checks (see NullChecks). */
public final class Checks extends NullChecks {
    private Checks() {}
    /** Throws IllegalArgumentException with the message when the condition fails. */
    public static void checkArgument(boolean condition, String message) {
        // Unlike Kotlin's require, the message arrives already built, even when the check passes.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
