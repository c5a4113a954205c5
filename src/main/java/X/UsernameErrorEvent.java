package X;

/** A username request failed with errorCode (404: the account has no username). */
public final class UsernameErrorEvent implements UsernameEvent {
    /**
     * A long, like the codes ErrorResponse is built with.
     */
    public final long errorCode;

    public UsernameErrorEvent(long errorCode) {
        this.errorCode = errorCode;
    }
}
