package X;

/** A recent-search row for a typed query. */
public class TextDataItem extends QuerySearchItem {
    public final String text;

    public TextDataItem(String text) {
        // The same query text goes to the base item and to this field.
        super(text);
        this.text = text;
    }
}
