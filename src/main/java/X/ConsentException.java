package X;

/** Thrown when the age consent service does not grant consent. */
public final class ConsentException extends RuntimeException {
    public ConsentException(String message) {
        // Unchecked, so callers need not declare it where it passes through.
        super(message);
    }
}
