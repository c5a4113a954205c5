package X;

import android.graphics.Bitmap;

import java.util.List;

/** The tray's tabs as its screen shows them: the avatar icon, the current tab and its index, and whether search is expanded. */
public final class TabsUpdatedState {
    public final Bitmap avatarIcon;
    public final TrayTab currentTab;
    public final List tabs;
    /**
     * Callers keep currentIndex pointing at currentTab within tabs; the constructor stores every
     * value as given.
     */
    public final int currentIndex;
    public final boolean searchExpanded;

    public TabsUpdatedState(Bitmap avatarIcon, TrayTab currentTab, List tabs, int currentIndex, boolean searchExpanded) {
        this.avatarIcon = avatarIcon;
        this.currentTab = currentTab;
        this.tabs = tabs;
        this.currentIndex = currentIndex;
        this.searchExpanded = searchExpanded;
    }
}
