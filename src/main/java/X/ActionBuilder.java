package X;

import java.util.ArrayList;
import java.util.List;

/** Collects the actions a bottom sheet's configure hook adds to the sheet's header. */
public class ActionBuilder {
    /**
     * Kept in insertion order with duplicates included; the list is not synchronized.
     */
    public final List<ActionItem> items = new ArrayList<>();

    public void addItem(ActionItem item) {
        items.add(item);
    }
}
