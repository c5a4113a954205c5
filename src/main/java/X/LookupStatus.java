package X;

/** The outcome of looking a phone number up: on WhatsApp, not on it, or not a number that can be looked up. */
public enum LookupStatus {
    SUCCESS_USER_IN_WA,
    USER_NOT_IN_WA,
    /**
     * The number cannot be looked up at all, unlike USER_NOT_IN_WA, which was looked up and not
     * found.
     */
    INVALID_NUMBER
}
