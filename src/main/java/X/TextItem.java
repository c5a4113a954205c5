package X;

/** A row showing one string resource. */
public class TextItem extends ListItem {
    /**
     * A resource id, not resolved text; turning it into text is left to whoever shows the row.
     */
    public final int textRes;

    public TextItem(int textRes) {
        this.textRes = textRes;
    }
}
