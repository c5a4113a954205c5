/*
 * Contract that ObservableScrollView implements: one intercepting parent, one set listener plus
 * any number added, removed or cleared, the current scroll Y, and vertical scrolling to a given Y.
 */
package teltania.views.LinearLayout.scroll;

import android.view.ViewGroup;

public interface Scrollable {
    void setTouchInterceptionViewGroup(ViewGroup viewGroup);

    void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    void addScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    void removeScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    void clearScrollViewCallbacks();

    int getCurrentScrollY();

    void scrollVerticallyTo(int y);
}
