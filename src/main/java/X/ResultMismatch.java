package X;

/** Age consent result: the submitted date does not match an earlier one. */
public final class ResultMismatch extends ConsentResult {
    /**
     * One shared instance, compared by identity.
     */
    public static final ResultMismatch INSTANCE = new ResultMismatch();

    private ResultMismatch() {
    }

    @Override
    public String toString() {
        return "ResultMismatch";
    }
}
