package X;

/** Age consent result: the app is too old for the age consent service. */
public final class ResultClientTooOld extends ConsentResult {
    /**
     * One shared instance; with no equals override, comparison is by identity.
     */
    public static final ResultClientTooOld INSTANCE = new ResultClientTooOld();

    private ResultClientTooOld() {
    }

    @Override
    public String toString() {
        return "ResultClientTooOld";
    }
}
