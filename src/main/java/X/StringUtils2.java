package X;

/** String checks (Kotlin's). */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        // A null text throws, since Kotlin's isBlank takes a non-null receiver.
        return kotlin.text.StringsKt.isBlank(text);
    }
}
