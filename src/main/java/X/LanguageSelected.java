package X;

/** The language screen's final state: the language (its tag) and its row were chosen. */
public final class LanguageSelected {
    public final String language;
    public final int position;

    public LanguageSelected(String language, int position) {
        this.language = language;
        // The position counts rows below the header, starting at 0.
        this.position = position;
    }
}
