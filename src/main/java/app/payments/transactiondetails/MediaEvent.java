package app.payments.transactiondetails;

/** The stats event of a received media receipt. */
public class MediaEvent {
    public Double mediaDuration;
    public Long mediaSize;
    public Integer variant;

    @Override
    public String toString() {
        // mediaDuration is left out, and null fields print as "null".
        return "MediaEvent{size=" + mediaSize + ", variant=" + variant + "}";
    }
}
