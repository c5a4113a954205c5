package X;

import java.util.Map;

/** The gallery's last selection (media uri to item), kept across the picker's screens; null when nothing is kept. */
public final class SelectionCache {
    /**
     * volatile covers only the reference to the map, not changes made inside it.
     */
    public static volatile Map selection;

    private SelectionCache() {
    }
}
