package X;

import android.os.Parcelable;

/** A page of the home screen's tabs: told when it is selected, and asked for its id, title and state. */
public interface HomeTab {
    void setSelected(boolean selected, boolean animate);

    int getTabId();

    String getTitle();

    boolean hasSearch();

    boolean isSearchActive();

    /**
     * True when the tab consumed the back press itself.
     */
    boolean handleBackPress();

    void resetScroll();

    void onPageScrollState(int state);

    boolean isEmpty();

    /** Shows the AI bot (with its personalization) in the tab's immersive page. */
    void showBotInImmersiveTab(Parcelable aiAccount, Parcelable personalization, String callerScreen);
}
