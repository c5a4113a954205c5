package common;

/** Checks of the program's own invariants (Hilt's Preconditions): a broken one throws. */
public final class Diagnostics {
    private Diagnostics() {
    }

    /** Throws IllegalStateException with the formatted message when condition is false. */
    public static void checkState(String message, Object[] args, boolean condition) {
        if (!condition) {
            // With no args the message is used as is, so a literal % in it cannot break
            // formatting.
            throw new IllegalStateException(args.length == 0 ? message : String.format(message, args));
        }
    }
}
