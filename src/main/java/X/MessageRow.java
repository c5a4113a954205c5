package X;

/** A row of the lists home screen that shows a message (a string resource, with an optional icon). */
public final class MessageRow implements ListRow {
    public final Object icon;
    public final int textRes;
    public final boolean highlighted;

    /**
     * textRes is an Android string resource id. icon stays untyped and may be null when the row
     * shows no icon.
     */
    public MessageRow(Object icon, int textRes, boolean highlighted) {
        this.icon = icon;
        this.textRes = textRes;
        this.highlighted = highlighted;
    }
}
