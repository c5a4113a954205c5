/*
 * A touch listener with a GestureDetector field that its constructor does not assign. onTouch
 * returns false for every event, leaving each touch to the view.
 */
package teltania.options.conversation.popup;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

    public class MBPopupGesture implements View.OnTouchListener {
       public GestureDetector gestureDetector;

        public MBPopupGesture(GestureDetector gestureDetector) {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
           return false;
        }
    }
