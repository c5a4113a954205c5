/*
 * Listener for an ObservableScrollView: position changes with first-scroll and dragging flags,
 * touch downs, and ups or cancels.
 */
package teltania.views.LinearLayout.scroll;

import android.view.View;

public interface ObservableScrollViewCallbacks {
    void onScrollChanged(View scrollableView, int scrollY, boolean firstScroll, boolean dragging);
    void onDownMotionEvent();
    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
