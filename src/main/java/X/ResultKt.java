package X;

/** Another of the program's names for {@link ResultUtils}. */
public final class ResultKt extends ResultUtils {
    /**
     * The private constructor means the inherited static checks are reached through the class
     * name.
     */
    private ResultKt() {
    }
}
