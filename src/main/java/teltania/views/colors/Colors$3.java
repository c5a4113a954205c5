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
    public boolean onTouch(View v, MotionEvent event) {
        // Shrinks the view while pressed and springs it back on release; the touch still reaches the view.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                break;
            default:
                break;
        }
        return false;
    }
}
