package teltania.views.LinearLayout.scroll;

import android.view.MotionEvent;

class ObservableScrollView$1 implements Runnable {
    ObservableScrollView scrollView;
    MotionEvent obtainNoHistory;

    /**
     * Captures the view and the event so run() sees them later.
     */
    ObservableScrollView$1(ObservableScrollView scrollView, MotionEvent obtainNoHistory) {
        this.scrollView = scrollView;
        this.obtainNoHistory = obtainNoHistory;
    }

    @Override
    public void run() {
        // Replays the gesture, from a down event, to the parent that intercepted it.
        scrollView.touchInterceptionViewGroup().dispatchTouchEvent(obtainNoHistory);
    }
}
