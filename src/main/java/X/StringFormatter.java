package X;

/** Formats a value into one of the application's string resources. */
public final class StringFormatter {
    private StringFormatter() {}

    /** The string resource resId with value as its argument. */
    public static String formatWithRes(CharSequence value, int resId) {
        // value fills the resource's first format argument.
        return SelfContactHolder.resolve(null).getString(resId, value);
    }
}
