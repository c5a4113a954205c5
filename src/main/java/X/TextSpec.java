package X;

/** A text to show, as a string resource and its format arguments. */
public final class TextSpec {
    public final int resId;
    public final Object[] args;

    public TextSpec(int resId, Object[] args) {
        this.resId = resId;
        this.args = args;
    }

    /** The text in the context's language. */
    public String resolve(android.content.Context context) {
        // Resolved on every call, so the text follows the given context's current locale.
        return context.getString(resId, args);
    }
}
