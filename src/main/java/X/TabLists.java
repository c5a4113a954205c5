package X;

import java.util.Collections;
import java.util.List;

/** Builds the tray's tab lists. */
public final class TabLists {
    private TabLists() {
    }

    public static MutableTabList newBuilder() {
        return new MutableTabList();
    }

    /** The built list, read-only. */
    public static List<TrayTab> build(MutableTabList builder) {
        // Copies the builder first, so later changes to it do not show in the built list.
        return Collections.unmodifiableList(new java.util.ArrayList<>(builder));
    }
}
