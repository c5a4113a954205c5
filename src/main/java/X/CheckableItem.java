package X;

/** A row with a check box: its id, its name and whether it is checked. */
public class CheckableItem extends ListItem {
    public final int id;
    public final String name;
    /**
     * Fixed at construction; a changed check state needs a new item.
     */
    public final boolean checked;

    public CheckableItem(int id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }
}
