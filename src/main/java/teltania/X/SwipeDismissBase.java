package teltania.X;

import android.view.GestureDetector;
import android.view.MotionEvent;

import X.BaseActivity;

/** A mod activity that closes when the user swipes it away to the right. */
public class SwipeDismissBase extends BaseActivity {
    private GestureDetector swipeDetector;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Built on the first touch and reused for every later one.
        if (swipeDetector == null) {
            swipeDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                    // The start event can be missing when the detector did not see the gesture
                    // begin; then nothing is dismissed.
                    if (down == null) {
                        return false;
                    }
                    // Positive dx means a move to the right. On a 1080 px wide window the fling
                    // must cover more than 360 px.
                    float dx = up.getX() - down.getX();
                    float dy = up.getY() - down.getY();
                    // A fast, mostly horizontal fling over a third of the screen dismisses.
                    if (dx > getWindow().getDecorView().getWidth() / 3f && Math.abs(dx) > 2 * Math.abs(dy)
                            && velocityX > 1000) {
                        finish();
                        return true;
                    }
                    return false;
                }
            });
        }
        // The detector only watches; the event still goes through normal dispatch, so taps and
        // scrolls keep working.
        swipeDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
