package X;

/** Profile links settings event: removing the link failed, with the server's error code if any. */
public final class ProfileLinkRemoveError {
    public final ProfileLinksError error;
    /**
     * A boxed Integer, so it can be null when the server gave no code.
     */
    public final Integer code;

    public ProfileLinkRemoveError(ProfileLinksError error, Integer code) {
        this.error = error;
        this.code = code;
    }
}
