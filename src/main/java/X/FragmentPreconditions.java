package X;

/** The fragment bases' checks of their own invariants, as common.Diagnostics makes them. */
public final class FragmentPreconditions {
    private FragmentPreconditions() {
    }

    /** Throws IllegalStateException with the formatted message when condition is false. */
    public static void checkState(String message, Object[] args, boolean condition) {
        // Delegates unchanged. Note that condition comes last, after the message and its args.
        common.Diagnostics.checkState(message, args, condition);
    }
}
