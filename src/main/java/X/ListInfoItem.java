package X;

/** The row that shows the list being edited. */
public class ListInfoItem extends ListItem {
    /**
     * The label of the list being edited, set once.
     */
    public final LabelInfo labelInfo;

    public ListInfoItem(LabelInfo labelInfo) {
        this.labelInfo = labelInfo;
    }
}
