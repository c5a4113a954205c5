package X;

/** Checks the result key a screen was started with. */
public final class KeyValidator {
    private KeyValidator() {
    }

    /** Fails when the key is blank: the result could not reach its caller. */
    public static void validate(String key) {
        // A null key throws NullPointerException. Whitespace alone, such as "  ", fails.
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("blank result key");
        }
    }
}
