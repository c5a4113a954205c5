package X;

/** The errors of a branch the code cannot reach (a when over an enum with no matching case). */
public final class BranchErrors {

    private BranchErrors() {
    }

    public static kotlin.NoWhenBranchMatchedException unreachable() {
        // Returned, not thrown: the caller must throw it.
        return new kotlin.NoWhenBranchMatchedException();
    }
}
