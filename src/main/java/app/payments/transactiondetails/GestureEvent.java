package app.payments.transactiondetails;

import android.view.MotionEvent;

/** A touch event of a gesture on a media preview page. */
public class GestureEvent {
    /**
     * This is the platform touch event, kept unchanged for whoever handles the gesture.
     */
    public final MotionEvent event;

    public GestureEvent(MotionEvent event) {
        this.event = event;
    }
}
