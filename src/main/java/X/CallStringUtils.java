package X;

/** Finds the call texts a call-log row uses. */
public final class CallStringUtils {
    private CallStringUtils() {
    }

    public static CallStrings getCallStrings(ConversationRowCallLog row) {
        // Returns the row's own texts object; nothing is created here.
        return row.callStrings;
    }
}
