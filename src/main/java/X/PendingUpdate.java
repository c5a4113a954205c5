package X;

import java.util.List;

/** A selection change for the composer that waits to be applied: the new uris and the index to select. */
public final class PendingUpdate {
    public final List uris;
    public final int selectedIndex;

    /**
     * The list is kept as given and not copied; selectedIndex is not range-checked.
     */
    public PendingUpdate(List uris, int selectedIndex) {
        this.uris = uris;
        this.selectedIndex = selectedIndex;
    }
}
