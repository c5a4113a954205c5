package X;

import java.util.ArrayList;
import java.util.List;

/** The tray's final tab list: the tabs in order, at most max of them. */
public final class TrayTabsFactory {
    private TrayTabsFactory() {
    }

    public static List<TrayTab> create(List<? extends TrayTab> tabs, int max) {
        // Copies, so later changes to tabs don't reach the tray; 5 tabs with max 3 give the first
        // 3.
        return new ArrayList<>(tabs.subList(0, Math.min(max, tabs.size())));
    }
}
