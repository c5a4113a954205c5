package X;

/**
 * A confirmation dialog whose buttons and "learn more" link are wired through
 * {@link ConfirmationClickListener} and {@link ConfirmationLinkSpan}; the answer is handed to the
 * host screen as a fragment result under {@link #REQUEST_KEY}.
 */
public interface ConfirmationHost {
    /** The fragment-result key the answer is published under. */
    String REQUEST_KEY = "confirmation_result";
    /** The result's boolean: true when the user confirmed. */
    String KEY_CONFIRMED = "confirmed";
}
