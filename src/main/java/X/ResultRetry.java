package X;

/** Age consent result: the result is pending; the client asks again later. */
public final class ResultRetry extends ConsentResult {
    /**
     * One shared instance, compared by identity.
     */
    public static final ResultRetry INSTANCE = new ResultRetry();

    private ResultRetry() {
    }

    @Override
    public String toString() {
        return "ResultRetry";
    }
}
