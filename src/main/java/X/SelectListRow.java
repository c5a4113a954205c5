package X;

/** A row of the list sheet: a section's header (title only) or one choice with the subtitle shown above it. */
public final class SelectListRow {
    public final String title;
    public final SelectListItem item;
    public final String subtitle;

    /** A section header row. */
    public SelectListRow(String title) {
        this.title = title;
        this.item = null;
        this.subtitle = null;
    }

    /** A choice row. */
    public SelectListRow(SelectListItem item, String subtitle) {
        // A choice row takes its title from the item, so item must not be null.
        this.title = item.title;
        this.item = item;
        this.subtitle = subtitle;
    }

    public boolean isHeader() {
        // Header rows are exactly the rows built without an item.
        return item == null;
    }
}
