package X;

/** Age consent result: the submitted date of birth was not accepted as correct. */
public final class ResultIncorrect extends ConsentResult {
    /**
     * One shared instance, compared by identity.
     */
    public static final ResultIncorrect INSTANCE = new ResultIncorrect();

    private ResultIncorrect() {
    }

    @Override
    public String toString() {
        return "ResultIncorrect";
    }
}
