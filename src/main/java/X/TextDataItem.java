package X;

/** A recent-search row for a typed query. */
public class TextDataItem {
    public final String text;

    public TextDataItem(String text) {
        this.text = text;
    }
}
