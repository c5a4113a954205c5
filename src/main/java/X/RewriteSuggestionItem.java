package X;

/** One rewrite of the user's message in the rewrite tray, keyed by its position. */
public final class RewriteSuggestionItem {
    /**
     * The key comes from the position, so two identical rewrites still have distinct keys.
     */
    public final String key;
    public final String text;

    public RewriteSuggestionItem(String key, String text) {
        this.key = key;
        this.text = text;
    }
}
