package common;

import java.util.List;

/** A media list split into sections: its section rows, and the holder of the list's messages. */
public abstract class SectionedMediaList extends MediaList {
    /** The section row at each adapter position. */
    public final List<SectionItem> sections;
    /** The holder of the list's messages, or null when the list has none. */
    public Object holder;

    protected SectionedMediaList(List<SectionItem> sections) {
        this.sections = sections;
    }

    /** The row at the position read from the list itself, or null when it is no section row. */
    public static SectionItem itemFor(SectionedMediaList list, int position) {
        // Positions outside 0..getCount()-1 give null without calling getItem, so callers may pass
        // -1 or stale positions.
        Object item = position >= 0 && position < list.getCount() ? list.getItem(position) : null;
        // An item of any other type also gives null.
        return item instanceof SectionItem ? (SectionItem) item : null;
    }
}
