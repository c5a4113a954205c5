package X;

/** A chat summary being written: its flow gives the summary's text so far, each time it grows. */
public class SummaryResponse extends FlowWrapper {
    public SummaryResponse(Object textSoFar) {
        // The value is handed to FlowWrapper unchanged.
        super(textSoFar);
    }
}
