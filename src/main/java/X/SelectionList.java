package X;

import java.util.ArrayList;
import java.util.List;

/** The ordered items a composer works on (the selected media). */
public class SelectionList {
    private final List<Object> items;

    public SelectionList() {
        this(new ArrayList<>());
    }

    public SelectionList(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    public List<Object> getItems() {
        return items;
    }
}
