package X;

/** A fetch that got its value. */
public class FetchSuccess extends FetchResult {
    /**
     * Only a successful fetch has a value; a failure is a plain FetchResult.
     */
    public final String value;

    public FetchSuccess(String value) {
        this.value = value;
    }
}
