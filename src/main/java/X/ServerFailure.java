package X;

/** A remote search that the server answered with an error. */
public class ServerFailure extends SearchFailure {
    public ServerFailure(String message) {
        // Only the message is kept; no cause is attached.
        super(message);
    }
}
