/*
 * Turns a double tap on a view into a long click on that view, but only while the boolean
 * preference mb_double_tap is true. The owner passes each touch to onTouchEvent, which hands it to
 * a GestureDetector registered with this object as both its gesture listener and its double-tap
 * listener. The detector then calls back into onDown and onDoubleTap here. The other callbacks
 * consume nothing and either return false or do nothing.
 */
package teltania.options.conversation;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

    public class DoubleTapListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
        public Context context;
        /**
         * Held as Object and checked with instanceof only at the double tap, so anything that is
         * not a View makes the double tap return false with no effect.
         */
        public Object viewF;
        private GestureDetector gestureDetector;

        public DoubleTapListener(Context context, Object pViewF) {
            this.context = context;
            this.viewF = pViewF;
            this.gestureDetector = new GestureDetector(context, this);
            gestureDetector.setOnDoubleTapListener(this);
        }

         /**
          * Returns the detector's verdict; because onDown returns true, each down press is
          * reported as handled.
          */
         public boolean onTouchEvent(MotionEvent event) {
             return gestureDetector.onTouchEvent(event);
         }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Every gesture starts here: taking it lets the double tap be seen.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            // With the setting on, a double tap selects the message as a long press does.
            boolean enabled = android.preference.PreferenceManager.getDefaultSharedPreferences(context).getBoolean("mb_double_tap", false);
            if (enabled && viewF instanceof android.view.View) {
                // The result is whether the view handled the long click.
                return ((android.view.View) viewF).performLongClick();
            }
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return false;
        }
    }
