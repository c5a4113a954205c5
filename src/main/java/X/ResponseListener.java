package X;

/** A view model that receives the answer to a username request. */
public interface ResponseListener {
    /**
     * The answer is passed on as received; this interface adds no checks of its own.
     */
    void onResult(UsernameResponse response);
}
