package X;

/** The outcome of sending a message: a Constants status, and the error when it failed. */
public class SendMessageResult {
    /**
     * Boxed, so the status may be null.
     */
    public final Integer status;
    public final Throwable error;

    public SendMessageResult(Integer status, Throwable error) {
        this.status = status;
        this.error = error;
    }
}
