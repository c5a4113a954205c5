package X;

/** Age consent result: too many dates were submitted. */
public final class ResultGuessTooMany extends ConsentResult {
    /**
     * One shared instance, compared by identity.
     */
    public static final ResultGuessTooMany INSTANCE = new ResultGuessTooMany();

    private ResultGuessTooMany() {
    }

    @Override
    public String toString() {
        return "ResultGuessTooMany";
    }
}
