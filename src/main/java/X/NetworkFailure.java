package X;

/** A remote search that failed because the network could not be reached. */
public class NetworkFailure extends SearchFailure {
    public NetworkFailure(String message) {
        // Hands the message to SearchFailure unchanged.
        super(message);
    }
}
