package X;

/** A request that failed, with the error code the screen shows a message for. */
public final class UiError extends UiResult {
    public final int code;

    public UiError(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by code alone; hashCode returns code to stay consistent with this.
        return other instanceof UiError && code == ((UiError) other).code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UiError(" + code + ")";
    }
}
