package X;

import java.util.ArrayList;

/**
 * Exceptions and small values the compiled code asks for: chiefly the IllegalStateException a
 * suspend state machine throws when it is resumed in a state it does not have.
 */
public class ThrowableFactory {

    /** Kotlin's message for a coroutine resumed in a state it does not have. */
    static final String ILLEGAL_RESUME = "call to 'resume' before 'invoke' with coroutine";

    /** The exception of a state machine resumed with an unknown label. */
    public static IllegalStateException illegalState() {
        // The stack trace is filled here, so its top frames are this factory and an alias, not the
        // resuming code.
        return new IllegalStateException(ILLEGAL_RESUME);
    }

    /**
     * This and the aliases below all give a new exception with the same message; neither type nor
     * text tells them apart.
     */
    public static IllegalStateException A0i() {
        return illegalState();
    }

    public static IllegalStateException createIllegalStateException() {
        return illegalState();
    }

    public static IllegalStateException newIllegalStateException() {
        return illegalState();
    }

    public static IllegalStateException invalidStateError() {
        return illegalState();
    }

    public static IllegalStateException invalidLabelException() {
        return illegalState();
    }

    public static IllegalStateException illegalResumeState() {
        return illegalState();
    }

    public static IllegalStateException createIllegalState() {
        return illegalState();
    }

    public static IllegalStateException newIllegalResumeException() {
        return illegalState();
    }

    public static IllegalStateException illegalResumeException() {
        return illegalState();
    }

    public static IllegalStateException resumeBeforeInvoke() {
        return illegalState();
    }

    public static IllegalStateException illegalResume() {
        return illegalState();
    }

    public static IllegalStateException illegalCoroutineState() {
        return illegalState();
    }

    public static IllegalStateException coroutineStateError() {
        return illegalState();
    }

    public static IllegalStateException unexpectedLabelException() {
        return illegalState();
    }

    public static IllegalStateException illegalCallState() {
        return illegalState();
    }

    public static IllegalStateException invalidLabelState() {
        return illegalState();
    }

    /** An IllegalStateException with the given message. */
    public static IllegalStateException newException(String message) {
        return new IllegalStateException(message);
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static StringBuilder builder() {
        return new StringBuilder();
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /** Unboxes a boxed Integer. */
    public static int unboxInt(Object value) {
        // Any Number is narrowed, e.g. Long 5000000000 becomes 705032704; null throws
        // NullPointerException.
        return ((Number) value).intValue();
    }

    /** Unboxes a boxed Boolean. */
    public static boolean unboxBoolean(Object value) {
        // Throws NullPointerException on null and ClassCastException on a non-Boolean.
        return (Boolean) value;
    }

    /** Whether two ints are equal. */
    public static boolean A1S(int a, int b) {
        return a == b;
    }

    public static IllegalStateException newIllegalState() {
        return illegalState();
    }

    public static StringBuilder createStringBuilder() {
        return new StringBuilder();
    }

    /** Puts the two format arguments into args (a two-element array). */
    public static void setPair(String first, String second, Object[] args) {
        // args needs at least two elements; a shorter array throws ArrayIndexOutOfBoundsException.
        args[0] = first;
        args[1] = second;
    }

    /** Whether the two objects are equal (null-safe). */
    public static boolean isEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** The text followed by the suffix. */
    public static String concat(String suffix, String text) {
        // Suffix comes first: concat(".", "a") gives "a.", and a null text gives "null.".
        return text + suffix;
    }

    /** Whether the numbered flag is set in the bit set of flags. */
    public static boolean checkFlag(int flags, int flag) {
        // flag is a bit number, not a mask: checkFlag(5, 2) is true (5 is 0b101). Java shifts by
        // flag mod 32, so 32 tests bit 0.
        return (flags & (1 << flag)) != 0;
    }
}
