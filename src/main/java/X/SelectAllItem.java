package X;

/** The list editor's select-all row, checked or not. */
public class SelectAllItem extends ListItem {
    /**
     * Whether the row shows as checked. This is fixed once the row is made.
     */
    public final boolean checked;

    public SelectAllItem(boolean checked) {
        this.checked = checked;
    }
}
