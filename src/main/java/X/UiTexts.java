package X;

/** Texts a UI state carries, resolved against a context when shown. */
public final class UiTexts {
    private UiTexts() {
    }

    /** A text that a context resolves. */
    public interface Text {
        CharSequence resolve(android.content.Context context);
    }

    /** The string resource's text. */
    public static Text fromStringRes(int resId) {
        // The lambda keeps only resId and reads the string from whichever context each resolve is
        // given.
        return context -> context.getString(resId);
    }
}
