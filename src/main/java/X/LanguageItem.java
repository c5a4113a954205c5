package X;

/** One row of the language list: the language's display name and its tag. */
public final class LanguageItem {
    public final String name;
    public final String tag;

    public LanguageItem(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Returns the display name, so an adapter that shows the items directly lists the names.
        return name;
    }
}
