package X;

/** Age consent result: the age was accepted; the token proves it (null or empty when none was issued). */
public final class ResultSuccess extends ConsentResult {
    public final String token;

    public ResultSuccess(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The token never appears in this text, whatever it holds.
        return "ResultSuccess";
    }
}
