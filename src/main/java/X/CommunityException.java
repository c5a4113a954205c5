package X;

/** A community admin action the server refused or could not take, with the error code it gave. */
public class CommunityException extends RuntimeException {
    /** The code of a request that reached no server. */
    public static final int UNREACHABLE = 503;

    public final int errorCode;

    public CommunityException(int errorCode, Throwable cause) {
        // The message includes the code: 503 gives "Community request failed with error 503".
        super("Community request failed with error " + errorCode, cause);
        this.errorCode = errorCode;
    }
}
