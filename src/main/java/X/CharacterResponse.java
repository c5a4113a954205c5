package X;

/** The answer to fetching an AI character: whether it succeeded, and its message. */
public final class CharacterResponse {
    public final boolean isSuccess;
    public final String message;

    public CharacterResponse(boolean isSuccess, String message) {
        this.isSuccess = isSuccess;
        // message is kept whether or not isSuccess is true.
        this.message = message;
    }
}
