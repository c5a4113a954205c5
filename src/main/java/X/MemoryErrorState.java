package X;

/** The bot memory screen after a failed load or delete, with the string resource of its error message. */
public final class MemoryErrorState {
    /**
     * Boxed, so it may be null.
     */
    public final Integer message;

    public MemoryErrorState(Integer message) {
        this.message = message;
    }
}
