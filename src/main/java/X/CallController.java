package X;

/** Places and ends the voice call with a bot. */
public interface CallController {
    /** Starts a call for the request; the listener hears how it goes. */
    void start(InteractionRequest request, InteractionListener listener);

    /** Ends the call, if any. */
    void cancel();

    /** Where the call stands. */
    CallState getCallState();
}
