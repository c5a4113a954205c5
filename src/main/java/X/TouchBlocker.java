package X;

import android.view.MotionEvent;
import android.view.View;

/** Consumes every touch on its view, so a list header neither presses nor selects (the int is the call site's variant). */
public final class TouchBlocker implements View.OnTouchListener {
    public final int variant;

    public TouchBlocker(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes every event, so the view's own touch handling and clicks never
        // run.
        return true;
    }
}
