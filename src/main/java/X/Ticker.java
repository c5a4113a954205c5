package X;

/**
 * A debounce timeout that is the same for every value (the function kotlinx's debounce takes);
 * the int is the variant tag the compiler gave the lambda.
 */
public class Ticker implements kotlin.jvm.functions.Function1<Object, Long> {
    public final long timeoutMillis;
    public final int variant;

    public Ticker(long timeoutMillis, int variant) {
        this.timeoutMillis = timeoutMillis;
        this.variant = variant;
    }

    @Override
    public Long invoke(Object value) {
        // The value is ignored, so every value waits the same timeout; variant does not change the
        // result.
        return timeoutMillis;
    }
}
