package X;

/** Age consent result: dates were submitted too fast one after another. */
public final class ResultGuessTooFast extends ConsentResult {
    /**
     * One shared instance, compared by identity.
     */
    public static final ResultGuessTooFast INSTANCE = new ResultGuessTooFast();

    private ResultGuessTooFast() {
    }

    @Override
    public String toString() {
        return "ResultGuessTooFast";
    }
}
