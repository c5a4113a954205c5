package X;

/** A failed configuration fetch, with the error code the screen shows a message for. */
public final class ConfigErrorResult extends ConfigResult {
    public final int code;

    /**
     * The code picks the message shown; it is not checked here.
     */
    public ConfigErrorResult(int code) {
        this.code = code;
    }
}
