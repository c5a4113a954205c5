package X;

import java.util.List;

/** The edit history: its entries and the index of the one shown (-1 when there is none). */
public final class EditHistory {
    public final List entries;
    /**
     * -1 when entries is empty; otherwise an index into entries.
     */
    public final int currentIndex;
    /** The same as entries and currentIndex, under the names the edit screen reads. */
    public final List items;
    public final int index;

    public EditHistory(List entries, int currentIndex) {
        this.entries = entries;
        this.currentIndex = currentIndex;
        // The aliases hold the same list, so a change through one shows through the other.
        this.items = entries;
        this.index = currentIndex;
    }
}
