package teltania.views.colors;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holds a View fixed at construction. The boolean from onTouch decides whether the event counts as
 * consumed.
 */
class Colors$3 implements View.OnTouchListener {
    View view;

    Colors$3(View view) {
        this.view = view;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
