package X;

/** The memory sheet after its memories could not be loaded, with the string resource of the message. */
public final class ErrorMemoryState {
    /**
     * Integer, so it may be null.
     */
    public final Integer message;

    public ErrorMemoryState(Integer message) {
        this.message = message;
    }
}
