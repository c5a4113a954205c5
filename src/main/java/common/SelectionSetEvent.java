package common;

import java.util.List;

/** The gallery's event: the selection is to become these items. */
public final class SelectionSetEvent {
    /**
     * Replaces the whole selection rather than adding to it; an empty list clears it.
     */
    public final List items;

    public SelectionSetEvent(List items) {
        this.items = items;
    }
}
